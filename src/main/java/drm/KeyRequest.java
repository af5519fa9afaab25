/*
 * An empty key request type with no fields or methods.
 */
package drm;

public class KeyRequest {
}
