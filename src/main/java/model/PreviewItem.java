package model;

/**
 * One preview image of a store pack.
 */
public class PreviewItem {
    public String url;
}
