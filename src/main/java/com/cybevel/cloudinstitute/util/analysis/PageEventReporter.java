/*
 * Adds nothing; its static event methods are those of AnalyticsHelper.
 */
package com.cybevel.cloudinstitute.util.analysis;

public class PageEventReporter extends AnalyticsHelper {
}
