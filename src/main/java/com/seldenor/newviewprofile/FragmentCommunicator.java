package com.seldenor.newviewprofile;

/**
 * How the view-profile hosts and adapters talk to the shown ViewProfileNewFragment: a toolbar menu
 * choice, opening a similar profile, trimming the pager list, and sending interest or mail.
 */
public interface FragmentCommunicator {
    void menuFragmentCommunicator(int position);

    void openViewProfileFromSimilar(int itemSelectedPosition);

    void removeExtraProfilesfromList();

    void sendinterestOrsendmail();
}
