package me.galnetra.countrycodeselector;

import java.util.List;

/** A country of the selector's list: its ISO codes, names and dialling code (without "+"). */
public class Country {
    private String countryCode;
    private String name;
    private String dialCode;
    private String iso3Code;
    private String numericCode;
    private List<String> altNames;
    private List<String> aliases;
    private String indexLetter;

    public String getCountryCode() { return countryCode; }

    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDialCode() { return dialCode; }

    public void setDialCode(String dialCode) { this.dialCode = dialCode; }

    /** The dialling code a selection hands on; empty for the "clear" entry. */
    public String getCode() { return dialCode == null ? "" : dialCode; }

    public String getIso3Code() { return iso3Code; }

    public void setIso3Code(String iso3Code) { this.iso3Code = iso3Code; }

    public String getNumericCode() { return numericCode; }

    public void setNumericCode(String numericCode) { this.numericCode = numericCode; }

    public List<String> getAltNames() { return altNames; }

    public void setAltNames(List<String> altNames) { this.altNames = altNames; }

    public List<String> getAliases() { return aliases; }

    public void setAliases(List<String> aliases) { this.aliases = aliases; }

    public String getIndexLetter() { return indexLetter; }

    public void setIndexLetter(String indexLetter) { this.indexLetter = indexLetter; }
}
