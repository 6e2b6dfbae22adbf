/*
 * Builds a two-field form on each click and shows it in a dialog; on OK it passes the trimmed city
 * and district to the WTRA activity's loadWeatherByCity. The form and both fields are made anew on
 * every click, so text typed earlier does not carry over. Cancel closes the dialog without calling
 * anything.
 */
package android.print.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gd.useful.weather.R;
import com.taldera.otk.fuct.act.WTRA;

/** The weather screen's "add city": asks for a city and district, then loads their weather. */
public class AddCityClickListener implements View.OnClickListener {
    /**
     * Serves as the Context for the dialog's views and receives the chosen city.
     */
    public final WTRA activity;

    public AddCityClickListener(WTRA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText city = new EditText(activity);
        city.setHint(R.string.hint_city);
        final EditText district = new EditText(activity);
        district.setHint(R.string.hint_district);
        form.addView(city);
        form.addView(district);
        new AlertDialog.Builder(activity)
                .setView(form)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both values are trimmed but not checked, so an empty field reaches
                        // loadWeatherByCity as an empty string.
                        activity.loadWeatherByCity(city.getText().toString().trim(), district.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
