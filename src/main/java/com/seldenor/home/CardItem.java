package com.seldenor.home;

/**
 * One profile-completion card (HomeScreen.profileComp, ProfileAnalyzer): an icon, the message,
 * the button label and the action code that the button runs (0 photo, 1 horoscope, 2 star,
 * 11 verification).
 */
public class CardItem {

    private int photo;
    private String text;
    private String but_name;
    private String description;
    private int button_action;

    public CardItem(int photo, String text, String but_name, String description, int button_action) {
        this.photo = photo;
        this.text = text;
        this.but_name = but_name;
        this.description = description;
        this.button_action = button_action;
    }

    public int getPhoto() {
        return photo;
    }

    public String getText() {
        return text;
    }

    public String getBut_name() {
        return but_name;
    }

    public int getButton_action() {
        return button_action;
    }
}
