package configs;

import com.google.api.client.json.gson.GsonFactory;

/** The JSON factory of the YouTube data client (Youtube11Activity hands it to the client's builder). */
public final class AdsConfig extends GsonFactory {
}
