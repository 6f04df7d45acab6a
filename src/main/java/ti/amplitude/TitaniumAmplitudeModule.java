/*
 * Exposes two script-callable methods that forward to the Amplitude client singleton. initialize
 * starts it with an API key and the root or current activity, and logEvent sends an event by name,
 * with optional properties.
 */
package ti.amplitude;

import com.amplitude.api.Amplitude;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.json.JSONException;
import org.json.JSONObject;

@Kroll.module(name = "titaniumamplitude", id = "ti.amplitude")
public class TitaniumAmplitudeModule extends KrollModule
{
	@Kroll.method
    public void initialize(String apiKey)
    {
        Amplitude
            .getInstance()
            .initialize(TiApplication.getInstance().getRootOrCurrentActivity(), apiKey);
    }

	@Kroll.method
    public void logEvent(String eventName, @Kroll.argument(optional = true) KrollDict eventProperties)
    {
        // The properties are converted by parsing the KrollDict's toString text as JSON; if that
        // fails, the event is not sent and only a debug log is written.
        if (eventProperties != null) {
            try {
                Amplitude
                    .getInstance()
                    .logEvent(eventName, new JSONObject(eventProperties.toString()));
            } catch (JSONException e) {
                Log.d("Error", e.toString());
            }
        } else {
            Amplitude
                .getInstance()
                .logEvent(eventName);
        }
    }
}
