/*
 * Holds a current Language behind a getter and setter pair.
 */
package app.locale;

import app.language.Language;

public interface LanguageSelector {

    Language getLanguage();

    void setLanguage(Language language);
}
