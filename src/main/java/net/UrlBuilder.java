package net;

/** Joins URL parts into a StringBuilder that the caller goes on appending to. */
public final class UrlBuilder {

    public static StringBuilder concat(String base, String path, String query) {
        return new StringBuilder().append(base).append(path).append(query);
    }
}
