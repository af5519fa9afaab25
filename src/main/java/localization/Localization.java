/*
 * Language and country code pair; DEFAULT is en with GB. Both fields are final and unchecked, so
 * any string is accepted, null included. The language is read directly and the country through
 * getCountryCode.
 */
package localization;

public class Localization {
    public static final Localization DEFAULT = new Localization("en", "GB");
    public final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
