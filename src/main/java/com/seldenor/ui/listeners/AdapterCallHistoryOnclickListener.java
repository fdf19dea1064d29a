package com.seldenor.ui.listeners;

/**
 * Clicks of a video-call history row (CallHistroyAdapter): the row itself, and the Block/UnBlock
 * and Report entries of its overflow menu.
 */
public interface AdapterCallHistoryOnclickListener {
    void onClick(int position);

    void onBlockClick(int position);

    void onReportClick(int position);
}
