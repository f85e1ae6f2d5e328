/*
 * Builds a fresh analytics header and stores it with AnalyticsInitializer.saveHeader, using the
 * helper's package-private buildHeaderInfo.
 */
package com.cybevel.cloudinstitute.util.analysis;

import com.cybevel.analytics.AnalyticsInitializer;

public class LaunchEventReporter extends AnalyticsHelper {
    public static void reportLaunch() {
        AnalyticsInitializer.saveHeader(buildHeaderInfo());
    }
}
