/*
 * A YidianChallengeActivity subclass that adds no members and behaves identically.
 */
package com.cybevel.yidian.ui.activity;

public class YidianAttentionToPrizeActivity extends YidianChallengeActivity {
}
