/*
 * Appends first and second to builder, then sends an AnalyticsManager event whose middle argument
 * is the builder's whole text, including anything already in it.
 */
package com.seldenor;

import com.seldenor.common.AnalyticsManager;

public final class AnalyticsEventSender {

    public static void sendEventFromBuilder(StringBuilder builder,String first,String second,String category,String action)
    {
        builder.append(first);
        builder.append(second);
        AnalyticsManager.sendEvent(category,builder.toString(),action);
        return;
    }
}
