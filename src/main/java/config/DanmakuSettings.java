/*
 * An empty settings type with no fields or methods.
 */
package config;

public class DanmakuSettings {
}
