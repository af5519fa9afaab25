package app.live.presenter;

/**
 * Declares no members, so instances differ only by identity.
 */
public class PresenterState {
}
