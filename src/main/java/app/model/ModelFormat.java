package app.model;

/**
 * File format of a motorcycle model part.
 */
public enum ModelFormat {
    WaveFrontObj
}
