// Stand-in for com.sina.weibo.sdk.auth.WbConnectErrorMessage (Sina Weibo SDK 4.x), not the SDK: the error of a failed authorisation.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
