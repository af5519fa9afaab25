package app.live.source;

/**
 * Declares no members, so instances differ only by identity.
 */
public class HolderSource {
}
