/*
 * An empty provisioning request type with no fields or methods.
 */
package drm;

public class ProvisionRequest {
}
