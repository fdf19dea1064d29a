package com.seldenor.search;

import com.seldenor.AppState;

/**
 * Holder of the sort and refine choices of the result lists. Each list has one slot, the index
 * that AppState.SortRefineActive and SortActivity.sortByArray share: 0 matches, 1 new matches,
 * 2 near you, 3 search results, 4 premium matches. A reset slot sorts by relevance (1), has no
 * refine string and is marked unchanged.
 */
public class SortRefineDataStore {

    private static SortRefineDataStore sortRefineDataStore;

    private SortRefineDataStore() {
    }

    public static synchronized SortRefineDataStore getInstance() {
        if (sortRefineDataStore == null) {
            sortRefineDataStore = new SortRefineDataStore();
        }
        return sortRefineDataStore;
    }

    /**
     * Clears every slot, as on login, logout and after a partner preference edit.
     */
    public void resetSortRefineValue() {
        for (int slot = 0; slot < AppState.getInstance().SortRefineActive.length; slot++) {
            resetParticularSortRefineValue(slot);
        }
    }

    /**
     * Clears the sort and refine choice of one list, for example 3 when the search results
     * screen is left.
     */
    public void resetParticularSortRefineValue(int slot) {
        AppState appState = AppState.getInstance();
        if (slot >= 0 && slot < SortActivity.sortByArray.length) {
            SortActivity.sortByArray[slot] = 1;
        }
        if (slot >= 0 && slot < appState.SortRefineActive.length) {
            appState.SortRefineActive[slot] = false;
        }
        switch (slot) {
            case 0:
                appState.SortRefine_Matches = "";
                appState.SortChanges_Matches = 0;
                break;
            case 1:
                appState.SortRefine_NewMatches = "";
                appState.SortChanges_NewMatches = 0;
                break;
            case 2:
                appState.SortChanges_NearYou = 0;
                break;
            case 3:
                appState.SortRefine_SearchNow = "";
                appState.SortChanges_SearchNow = 0;
                appState.RefineChanges_SearchNow = 0;
                break;
            case 4:
                appState.SortRefine_Premium = "";
                appState.SortChanges_Premium = 0;
                break;
            default:
                break;
        }
    }
}
