package profile;

/**
 * The matri id of the profile last opened from a search result list.
 */
public final class SelectedProfile {

    public static String matriId;

    private SelectedProfile() {
    }
}
