/*
 * Pairs a key string with a value string; toString joins them as key::value, e.g. key "3" and
 * value "A" give "3::A".
 */
package unnamed;

public final class KeyValuePair {

    private String key;
    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Only keys are compared, so pairs differing just in value are equal.
     */
    public final boolean equals(Object o) {
        KeyValuePair other = (KeyValuePair) o;
        return key.equals(other.key);
    }

    public final String toString() {
        return key + "::" + value;
    }
}
