package com.seldenor.viewmodel.notes;

/**
 * The "viewmodel" variable of adapter_notes_item. The layout reads nothing from it (each row is drawn from
 * its "noteresult", NotesFromAPI, set by NotesItemAdapter), so it carries no members.
 */
public class NotesItemViewModel {
}
