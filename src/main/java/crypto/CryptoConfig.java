/*
 * A marker interface with no methods.
 */
package crypto;

public interface CryptoConfig {
}
