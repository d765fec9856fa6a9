/*
 * Loads a country table from a tab-separated raw resource into one lazily created repository and
 * answers name and dial-code lookups by country code, using the default locale's country or a
 * given code. Lookups fall back to fixed values when no row matches. The country list is shared
 * and mutable: getCountriesWithClearOption inserts into it, and clear empties it and drops the
 * singleton so the next getInstance parses the resource again.
 */
package me.galnetra.countrycodeselector;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.univocity.parsers.tsv.TsvParser;
import com.univocity.parsers.tsv.TsvParserSettings;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CountryRepository {
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built repository.
     */
    public static volatile CountryRepository instance;
    public List<Country> countries;


    public CountryRepository(InputStream inputStream){
        countries = parseCountries(inputStream);
    }


    /**
     * Only the first caller's context is used to open the resource; later calls return the cached
     * repository whatever context they pass.
     */
    public static CountryRepository getInstance(Context context){
        if(instance == null){
            synchronized (CountryRepository.class){
                if (instance == null){
                    instance = new CountryRepository(context.getResources().openRawResource(R.raw.ccs_countries));
                }
            }
        }
        return instance;
    }


    // Puts a "clear" entry at the top of the list unless it is already there.
    public List<Country> getCountriesWithClearOption(Context context){
        // With one or no countries, or after a failed parse, the list is returned without the
        // extra entry.
        if(countries!=null && countries.size()>1){
            Resources resources = context.getResources();
            // Checking index 0 by name keeps repeated calls from stacking duplicate entries, since
            // the insert changes the shared list that later lookups also iterate.
            if(!countries.get(0).getName().equals(resources.getString(R.string.clear_country))){
                Country country = new Country();
                country.setName(context.getResources().getString(R.string.clear_country));
                country.setDialCode("");
                country.setIndexLetter("");
                countries.add(0,country);
            }
        }
        return countries;
    }

    public String getLocalCountryName(){
        return getCountryName(Locale.getDefault().getCountry());
    }

    public String getCountryName(String code){
        for(Country country:countries){
            if(TextUtils.equals(code,country.getCountryCode())){
                return country.getName();
            }
        }

        // Fixed fallback returned when no row's country code equals the given code.
        return "中国";
    }

    public List<Country> parseCountries(InputStream inputStream){

        List<Country> countries = null;

        try{
            TsvParserSettings config = new TsvParserSettings();
            // Rows are split on a bare line feed only.
            config.getFormat().setLineSeparator("\n");
            TsvParser parser = new TsvParser(config);
            List<String[]> lines = parser.parseAll(inputStream);

            countries = new ArrayList<Country>();
            // Each row is read from columns 0 through 11; columns 5, 6, 9 and 10 are skipped.
            for(String[] line:lines){

                Country country = new Country();
                country.setCountryCode(line[0]);
                country.setName(line[1]);
                country.setDialCode(line[2]);
                country.setIso3Code(line[3]);
                country.setNumericCode(line[4]);

                // A null cell leaves alt names unset; a cell such as "A;B" becomes a two-item
                // list.
                String altNamesStr = line[7];
                if(altNamesStr!=null) {
                    country.setAltNames(Arrays.asList(altNamesStr.split(";")));
                }

                String aliasStr = line[8];
                if(aliasStr!=null) {
                    country.setAliases(Arrays.asList(aliasStr.split(";")));
                }

                country.setIndexLetter(line[11]);

                countries.add(country);
            }

        }catch (Exception e){
            return null;
        }
        return countries;
    }

    public String getLocalDialCode(){
        return getDialCode(Locale.getDefault().getCountry());
    }
    public String getDialCode(String code){
        for(Country country:countries){
            if(TextUtils.equals(code,country.getCountryCode())){
                // Prefixes "+" to the stored code, so a stored "44" gives "+44".
                return "+"+country.getDialCode();
            }
        }

        return "+86";
    }

    /**
     * Once countries is null, further calls do nothing.
     */
    public synchronized  void clear(){
        if(countries!=null){
            countries.clear();
            countries = null;
            instance = null;
        }

    }
}
