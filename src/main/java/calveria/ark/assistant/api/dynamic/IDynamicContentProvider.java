package calveria.ark.assistant.api.dynamic;

import android.os.CancellationSignal;

import calveria.ark.assistant.api.Activated;

import java.util.List;
import java.util.Map;

public interface IDynamicContentProvider extends Activated {
	List<App> getApps(String query, CancellationSignal cancellationSignal);

	List<Contact> getContacts(String query, CancellationSignal cancellationSignal);

	List<Device> getDevices(String query, CancellationSignal cancellationSignal);

	/***
	 * Get dynamic content by content type.
	 * @param contentType the dynamic content for this type
	 * @param query used to filter and/or sort the dynamic content
	 * @param cancellationSignal can be used to cancel some processing operations if requested
	 * @return list of dynamic content
	 */
	List<String> getDynamicContent(String contentType, String query, CancellationSignal cancellationSignal);

	List<Music> getMusic(String query, CancellationSignal cancellationSignal);

	List<RadioStation> getRadioStations(String query, CancellationSignal cancellationSignal);

	/**
	 * Returns null unless overridden, so callers must handle a null map.
	 */
	default Map<String, List<String>> getGroupsForContentType() {
		return null;
	}
}
