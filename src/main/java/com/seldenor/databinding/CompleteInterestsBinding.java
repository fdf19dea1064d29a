/*
 * Binds the complete_interests layout, whose root is a DrawerLayout, to typed references for its
 * choice TextViews, three TextInputEditText fields, one Button and a nested toolbar binding.
 * inflate builds the view tree and passes the root to bind. bind looks up each child by id in a
 * fixed order, casts it, and at the first one not found throws a NullPointerException naming that
 * id. The toolbar view is not stored itself: bind passes it to MyToolbarBinding.bind and keeps the
 * result. The root is held twice, as rootView and as hobbi.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, so a binding's references never
 * change after bind returns.
 */
public final class CompleteInterestsBinding {
  /**
   * Returned by getRoot and the same object as hobbi.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every TextView field must be a TextView or a subclass in the layout; bind casts without a type
   * check, so any other class throws ClassCastException.
   */
  @NonNull
  public final TextView badmiton;

  @NonNull
  public final TextView carrom;

  @NonNull
  public final Button continueRegForComplete;

  @NonNull
  public final TextView cooking;

  @NonNull
  public final TextView cricket;

  @NonNull
  public final TextView dancing;

  @NonNull
  public final TextView englishLang;

  @NonNull
  public final TextView filmSong;

  @NonNull
  public final TextView football;

  @NonNull
  public final TextView gardening;

  @NonNull
  public final TextView gujaratiLang;

  @NonNull
  public final TextView hindiLang;

  /**
   * Filled from the root itself rather than from a child lookup, so it is the same DrawerLayout as
   * rootView and can never raise the missing-view exception.
   */
  @NonNull
  public final DrawerLayout hobbi;

  /**
   * hobbyOther, musicOther and sportOther are the only free-text fields. They are cast to the
   * Material TextInputEditText class, so a plain EditText under these ids would fail the cast.
   */
  @NonNull
  public final TextInputEditText hobbyOther;

  @NonNull
  public final TextView indClassical;

  @NonNull
  public final TextView internetSurf;

  @NonNull
  public final TextView jogging;

  @NonNull
  public final TextView kannadaLang;

  @NonNull
  public final TextView listenMusic;

  @NonNull
  public final TextView malayalamLang;

  @NonNull
  public final TextView maratiLang;

  @NonNull
  public final TextView movies;

  @NonNull
  public final TextView musicInst;

  @NonNull
  public final TextInputEditText musicOther;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView painting;

  @NonNull
  public final TextView pets;

  @NonNull
  public final TextView photography;

  @NonNull
  public final TextView puzzle;

  @NonNull
  public final TextInputEditText sportOther;

  @NonNull
  public final TextView swimming;

  @NonNull
  public final TextView tamilLang;

  @NonNull
  public final TextView teluguLang;

  @NonNull
  public final TextView tennis;

  /**
   * Holds a MyToolbarBinding, not a View: bind finds the view with the toolbar id, hands it to
   * MyToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView traveling;

  @NonNull
  public final TextView uruduLang;

  @NonNull
  public final TextView westernMusic;

  /**
   * There is one parameter per field, and bind passes its arguments by position. Many parameters
   * share the TextView type, so reordering this list without reordering the call in bind would
   * still compile but silently swap views between fields.
   */
  private CompleteInterestsBinding(@NonNull DrawerLayout rootView, @NonNull TextView badmiton,
      @NonNull TextView carrom, @NonNull Button continueRegForComplete, @NonNull TextView cooking,
      @NonNull TextView cricket, @NonNull TextView dancing, @NonNull TextView englishLang,
      @NonNull TextView filmSong, @NonNull TextView football, @NonNull TextView gardening,
      @NonNull TextView gujaratiLang, @NonNull TextView hindiLang, @NonNull DrawerLayout hobbi,
      @NonNull TextInputEditText hobbyOther, @NonNull TextView indClassical,
      @NonNull TextView internetSurf, @NonNull TextView jogging, @NonNull TextView kannadaLang,
      @NonNull TextView listenMusic, @NonNull TextView malayalamLang, @NonNull TextView maratiLang,
      @NonNull TextView movies, @NonNull TextView musicInst,
      @NonNull TextInputEditText musicOther, @NonNull TextView nature, @NonNull TextView painting,
      @NonNull TextView pets, @NonNull TextView photography, @NonNull TextView puzzle,
      @NonNull TextInputEditText sportOther, @NonNull TextView swimming,
      @NonNull TextView tamilLang, @NonNull TextView teluguLang, @NonNull TextView tennis,
      @NonNull MyToolbarBinding toolbar, @NonNull TextView traveling, @NonNull TextView uruduLang,
      @NonNull TextView westernMusic) {
    this.rootView = rootView;
    this.badmiton = badmiton;
    this.carrom = carrom;
    this.continueRegForComplete = continueRegForComplete;
    this.cooking = cooking;
    this.cricket = cricket;
    this.dancing = dancing;
    this.englishLang = englishLang;
    this.filmSong = filmSong;
    this.football = football;
    this.gardening = gardening;
    this.gujaratiLang = gujaratiLang;
    this.hindiLang = hindiLang;
    this.hobbi = hobbi;
    this.hobbyOther = hobbyOther;
    this.indClassical = indClassical;
    this.internetSurf = internetSurf;
    this.jogging = jogging;
    this.kannadaLang = kannadaLang;
    this.listenMusic = listenMusic;
    this.malayalamLang = malayalamLang;
    this.maratiLang = maratiLang;
    this.movies = movies;
    this.musicInst = musicInst;
    this.musicOther = musicOther;
    this.nature = nature;
    this.painting = painting;
    this.pets = pets;
    this.photography = photography;
    this.puzzle = puzzle;
    this.sportOther = sportOther;
    this.swimming = swimming;
    this.tamilLang = tamilLang;
    this.teluguLang = teluguLang;
    this.tennis = tennis;
    this.toolbar = toolbar;
    this.traveling = traveling;
    this.uruduLang = uruduLang;
    this.westernMusic = westernMusic;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root DrawerLayout produce no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteInterestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is done by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.complete_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it succeeds only for a DrawerLayout root that has every listed id
   * beneath it.
   */
  @NonNull
  public static CompleteInterestsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // The checks run in this order, from badmiton to western_music, and only the first absent id
      // is reported: with both cooking and tennis missing, the message names cooking.
      id = R.id.badmiton;
      // If the view found under this id is not a TextView, the cast throws ClassCastException
      // instead of the NullPointerException below.
      TextView badmiton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badmiton == null) {
        break missingId;
      }

      id = R.id.carrom;
      TextView carrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carrom == null) {
        break missingId;
      }

      id = R.id.continue_reg_for_complete;
      Button continueRegForComplete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueRegForComplete == null) {
        break missingId;
      }

      id = R.id.cooking;
      TextView cooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cooking == null) {
        break missingId;
      }

      id = R.id.cricket;
      TextView cricket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cricket == null) {
        break missingId;
      }

      id = R.id.dancing;
      TextView dancing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dancing == null) {
        break missingId;
      }

      id = R.id.english_lang;
      TextView englishLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.film_Song;
      TextView filmSong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filmSong == null) {
        break missingId;
      }

      id = R.id.football;
      TextView football = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (football == null) {
        break missingId;
      }

      id = R.id.gardening;
      TextView gardening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gardening == null) {
        break missingId;
      }

      id = R.id.gujarati_lang;
      TextView gujaratiLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gujaratiLang == null) {
        break missingId;
      }

      id = R.id.hindi_lang;
      TextView hindiLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hindiLang == null) {
        break missingId;
      }

      // The root is cast here, between the hindi_lang and hobby_other lookups. A root that is not
      // a DrawerLayout therefore throws ClassCastException only after every earlier lookup has
      // succeeded. id is not updated, because this step cannot break out of the block.
      DrawerLayout hobbi = (DrawerLayout) rootView;

      id = R.id.hobby_other;
      TextInputEditText hobbyOther = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (hobbyOther == null) {
        break missingId;
      }

      id = R.id.ind_classical;
      TextView indClassical = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indClassical == null) {
        break missingId;
      }

      id = R.id.internet_surf;
      TextView internetSurf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internetSurf == null) {
        break missingId;
      }

      id = R.id.jogging;
      TextView jogging = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jogging == null) {
        break missingId;
      }

      id = R.id.kannada_lang;
      TextView kannadaLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kannadaLang == null) {
        break missingId;
      }

      id = R.id.listen_music;
      TextView listenMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenMusic == null) {
        break missingId;
      }

      id = R.id.malayalam_lang;
      TextView malayalamLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (malayalamLang == null) {
        break missingId;
      }

      id = R.id.marati_lang;
      TextView maratiLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maratiLang == null) {
        break missingId;
      }

      id = R.id.movies;
      TextView movies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movies == null) {
        break missingId;
      }

      id = R.id.music_inst;
      TextView musicInst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (musicInst == null) {
        break missingId;
      }

      id = R.id.music_other;
      TextInputEditText musicOther = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (musicOther == null) {
        break missingId;
      }

      id = R.id.nature;
      TextView nature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.painting;
      TextView painting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (painting == null) {
        break missingId;
      }

      id = R.id.pets;
      TextView pets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pets == null) {
        break missingId;
      }

      id = R.id.photography;
      TextView photography = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photography == null) {
        break missingId;
      }

      id = R.id.puzzle;
      TextView puzzle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.sport_other;
      TextInputEditText sportOther = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sportOther == null) {
        break missingId;
      }

      id = R.id.swimming;
      TextView swimming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swimming == null) {
        break missingId;
      }

      id = R.id.tamil_lang;
      TextView tamilLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tamilLang == null) {
        break missingId;
      }

      id = R.id.telugu_lang;
      TextView teluguLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teluguLang == null) {
        break missingId;
      }

      id = R.id.tennis;
      TextView tennis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tennis == null) {
        break missingId;
      }

      // Declared as a plain View because only the binding built from it is kept, not the view
      // itself.
      View toolbarView;
      // Unlike the other ids, this one is read from com.seldenor.R. It is also the id
      // getResourceName reports if the toolbar view is missing.
      id = com.seldenor.R.id.toolbar;
      toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Reached only after the null check, so MyToolbarBinding.bind always receives a non-null
      // view.
      MyToolbarBinding toolbar = MyToolbarBinding.bind(toolbarView);

      // The last three lookups run after the toolbar has been bound, so a missing traveling,
      // urudu_lang or western_music view is reported only after MyToolbarBinding.bind has already
      // run.
      id = R.id.traveling;
      TextView traveling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (traveling == null) {
        break missingId;
      }

      id = R.id.urudu_lang;
      TextView uruduLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uruduLang == null) {
        break missingId;
      }

      id = R.id.western_music;
      TextView westernMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (westernMusic == null) {
        break missingId;
      }

      // Each found view is passed once, in constructor parameter order. rootView is cast to
      // DrawerLayout again for the rootView field, which makes it the same instance as hobbi.
      return new CompleteInterestsBinding((DrawerLayout) rootView, badmiton, carrom, continueRegForComplete, cooking,
          cricket, dancing, englishLang, filmSong, football, gardening, gujaratiLang, hindiLang,
          hobbi, hobbyOther, indClassical, internetSurf, jogging, kannadaLang, listenMusic,
          malayalamLang, maratiLang, movies, musicInst, musicOther, nature, painting, pets,
          photography, puzzle, sportOther, swimming, tamilLang, teluguLang, tennis, toolbar,
          traveling, uruduLang, westernMusic);
    }
    // Only reached through a break, so id holds the lookup that returned null, including the
    // toolbar id from com.seldenor.R.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, and no binding object is created,
    // so a partly bound result is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
