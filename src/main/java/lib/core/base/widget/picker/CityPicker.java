/*
 * Drives three chained NumberPicker wheels over a province, city and district JSON table read from
 * a raw resource at construction. Changing the province rebuilds the city wheel, and changing the
 * city rebuilds the district wheel. The provinces, cities and districts arrays match the wheels
 * index for index, and getSelectedArea reads them by each wheel's value. If the table is missing
 * or unreadable, every list is empty and each wheel shows one blank entry.
 */
package lib.core.base.widget.picker;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.module.old.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Province / city / district wheels in the city popup (pop_select_city), over the region table
 * res/raw/city_area.json (province -> city -> districts; "" is the city of a municipality, whose
 * districts sit right under the province). The area reads "province/city/district", or
 * "province/district" for a municipality.
 */
public class CityPicker {

    /**
     * Starts as an empty object so a failed read leaves an empty table rather than null.
     */
    private JSONObject areas = new JSONObject();
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private String[] provinces = new String[0];
    private String[] cities = new String[0];
    private String[] districts = new String[0];

    public CityPicker(View view, Context context) {
        // Any failure while reading or parsing is only printed, and construction goes on with the
        // empty table.
        try (InputStream in = context.getResources().openRawResource(R.raw.city_area)) {
            areas = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        provincePicker = view.findViewById(R.id.province_picker);
        cityPicker = view.findViewById(R.id.city_picker);
        districtPicker = view.findViewById(R.id.district_picker);
        // Province order is the key order the JSON object iterates in.
        provinces = names(areas);
        fill(provincePicker, provinces);
        // A new province or city resets the lower wheels to their first entry.
        provincePicker.setOnValueChangedListener((p, o, n) -> showCities(0));
        cityPicker.setOnValueChangedListener((p, o, n) -> showDistricts(0));
        // Fills the city and district wheels for the first province.
        showCities(0);
    }

    /** Selects the area; an unknown province throws IllegalArgumentException. */
    public void setArea(String province, String city, String district) {
        // Only the province must exist; an unknown city or district falls back to the first entry.
        int p = indexOf(provinces, province);
        if (p < 0) {
            throw new IllegalArgumentException(province);
        }
        provincePicker.setValue(p);
        // The first call rebuilds the city list for the new province so that indexOf searches the
        // right names; the second selects the city and rebuilds its districts.
        showCities(0);
        showCities(Math.max(0, indexOf(cities, city)));
        districtPicker.setValue(Math.max(0, indexOf(districts, district)));
    }

    public String getSelectedArea() {
        // An empty table gives "".
        if (provinces.length == 0) {
            return "";
        }
        StringBuilder area = new StringBuilder(provinces[provincePicker.getValue()]);
        String city = cities.length == 0 ? "" : cities[cityPicker.getValue()];
        // A municipality's "" city is skipped. For example, province P, city "" and district D
        // give "P/D".
        if (!city.isEmpty()) {
            area.append('/').append(city);
        }
        if (districts.length > 0) {
            area.append('/').append(districts[districtPicker.getValue()]);
        }
        return area.toString();
    }

    private void showCities(int index) {
        // A missing or non-object province value gives null, which names turns into no cities.
        JSONObject provinceCities = provinces.length == 0 ? new JSONObject() : areas.optJSONObject(provinces[provincePicker.getValue()]);
        cities = names(provinceCities);
        // A municipality's single "" city is displayed as " " so the wheel shows a blank entry,
        // while cities keeps "" for getSelectedArea.
        fill(cityPicker, cities.length == 1 && cities[0].isEmpty() ? new String[]{" "} : cities);
        // The index is clamped to the list. With 5 cities, an index of 9 becomes 4; with no cities
        // it is 0.
        cityPicker.setValue(Math.min(index, Math.max(0, cities.length - 1)));
        showDistricts(0);
    }

    private void showDistricts(int index) {
        JSONObject provinceCities = provinces.length == 0 ? new JSONObject() : areas.optJSONObject(provinces[provincePicker.getValue()]);
        // With no cities there is nothing to look up, which also covers a null provinceCities.
        JSONArray list = cities.length == 0 ? null : provinceCities.optJSONArray(cities[cityPicker.getValue()]);
        districts = new String[list == null ? 0 : list.length()];
        for (int i = 0; i < districts.length; i++) {
            districts[i] = list.optString(i);
        }
        fill(districtPicker, districts);
        districtPicker.setValue(Math.min(index, Math.max(0, districts.length - 1)));
    }

    private static void fill(NumberPicker picker, String[] values) {
        // The old labels are cleared first so they never have to fit the new range while min and
        // max change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is 0 to n-1: 3 values give a max of 2. An empty list gives 0 to 0 with a
        // single blank label.
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? new String[]{" "} : values);
    }

    private static String[] names(JSONObject object) {
        List<String> names = new ArrayList<>();
        if (object != null) {
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                names.add(it.next());
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * An exact, case-sensitive match. A null or absent value gives -1.
     */
    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
