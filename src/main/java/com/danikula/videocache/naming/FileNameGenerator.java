/*
 * A one-method contract that maps a video URL string to the name of the file its cached data is
 * kept in.
 */
package com.danikula.videocache.naming;

/**
 * Gives the cache file name for a video URL.
 */
public interface FileNameGenerator {

    String generate(String url);
}
