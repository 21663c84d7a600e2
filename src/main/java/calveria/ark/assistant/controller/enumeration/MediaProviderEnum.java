/*
 * Names the media sources and providers as lowercase string constants, so that code exchanging a
 * source as plain text can refer to it by name. The interface holds no logic: each member is an
 * implicitly public static final String, and the blank lines and header comments group them only
 * visually, so a value keeps no link to its group. Because every member is a compile-time
 * constant, classes that use a constant copy its literal in when they are compiled. Changing a
 * value therefore takes effect only after those classes are recompiled too. No two constants here
 * share a value, so mapping a received string back to one name is unambiguous.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards any use of this type as an annotation, so nothing
 * about it is visible through reflection at run time; only the constants remain usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MediaProviderEnum {
    //Media source
    String APP = "app";
    String DEVICE = "device";
    String EXTERNAL = "external";
    String INTERNETRADIO = "internetradio";
    String ONLINE = "online";
    String OFFLINE = "offline";
    String CACHE = "cache";
    String LOCAL = "local";
    String UNSPECIFIED = "unspecified";

    /**
     * This value sits apart from the media-source group by a blank line only, and it is an
     * ordinary constant like the rest.
     */
    String STREAMING = "streaming";

    // Radio
    String RADIO = "radio";
    String AM = "am";
    String FM = "fm";
    String DAB = "dab";

    //Bluetooth source
    String BLUETOOTH = "bluetooth";
    /**
     * Listed under the Bluetooth header, but these are separate strings, so a check for
     * "bluetooth" does not match them.
     */
    String ANDROID_AUTO = "android_auto";
    String APPLE_CAR_PLAY = "apple_car_play";
    //AUX source
    String AUX = "aux";

    //USB source
    String USB = "usb";
    /**
     * The bare "usb" and the numbered values are distinct strings, so an equality test against USB
     * never matches "usb1" and the reverse; code that accepts any USB source must test each one.
     */
    String USB1 = "usb1";
    String USB2 = "usb2";
    String USB3 = "usb3";

    //Disc source
    String DISC = "disc";
    /**
     * CD and DVD are separate from DISC in the same way, and matching is exact and case-sensitive.
     */
    String CD = "cd";
    String DVD = "dvd";

    //Jukebox
    String JUKEBOX = "jukebox";

    //mobile data
    String MOBILE_DATA = "mobile_data";

    //harddrive
    String HARDDRIVE = "harddrive";

    //HDMI source
    String HDMI = "hdmi";
    /**
     * As with USB, "hdmi" and the numbered values must each be compared on their own.
     */
    String HDMI1 = "hdmi1";
    String HDMI2 = "hdmi2";
    String HDMI3 = "hdmi3";

    //NETWORK source
    String NETWORK = "network";
    /**
     * WIFI, WIFI_HOTSPOT and WIRELESS are three different literals; a prefix or contains test on
     * "wifi" would catch two of them but not the third.
     */
    String WIFI = "wifi";
    String LAN = "lan";
    String WIRELESS = "wireless";
    String WIFI_HOTSPOT = "wifi_hotspot";

    //MEMORY_CARD
    String MEMORY_CARD = "memory_card";

    //DRM
    String DRM = "drm"; //Digital Rights Management

    //TELEVISION
    String TELEVISION = "television";

    // External provider
    String LIBRARY = "library";
    /**
     * From here to the end the constants form one flat list with no order that code could rely on,
     * so new values can be added anywhere without shifting the others.
     */
    String TRAFFIC_INFORMATION = "traffic_information";
    String TUNER = "tuner";
    String DOWNLOAD = "download";
    String TIKTOK = "tiktok";
    String ANDROID_MEDIA_PLAYER = "android_media_player";
    String NPR_ONE = "npr_one";
    String MELON = "melon";
    String NEXTRADIO = "nextradio";
    String STITCHER = "stitcher";
    String GOODFM = "goodfm";
    String ARD_AUDIOTHEK = "ard_audiothek";
    String SKEELO = "skeelo";
    String TUNEIN = "tunein";
    String KISS_KUBE = "kiss_kube";
    String ABSOLUTE_RADIO = "absolute_radio";
    String MYTUNER_RADIO = "mytuner_radio";
    String MAGIC_RADIO = "magic_radio";
    String DASH_RADIO = "dash_radio";
    String PLANET_RADIO = "planet_radio";
    String SIMPLE_RADIO = "simple_radio";
    String RADIO_PLAYER = "radio_player";
    String MEDIA_APP = "media_app";
    String NRK_RADIO = "nrk_radio";
    String LIVEXLIVE = "livexlive";
    String BANDLAB = "bandlab";
    String MIXUP = "mixup";
    String WONDERY = "wondery";
    String FAROLATINO = "farolatino";
    String AUDIALS = "audials";
    String HUNGAMA = "hungama";
    String AUDIOMACK = "audiomack";
    String XIMALAYA = "ximalaya";
    String AMAZON_MUSIC = "amazon_music";
    /**
     * Some values here use a dot as separator, as in "radioplayer.be", while related ones such as
     * "radioplayer_uk" use an underscore; a value must be sent and compared with exactly the
     * separator written here.
     */
    String RADIOPLAYER_BE = "radioplayer.be";
    String RADIOPLAYER_DE = "radioplayer.de";
    String IHEARTRADIO = "iheartradio";
    String OVERCAST = "overcast";
    String DEEZER = "deezer";
    String CHANGBA = "changba";
    String MEDIA_PLAYER = "media_player";
    String FLO = "flo";
    String WESING = "wesing";
    String TIDAL = "tidal";
    String BEATPORT = "beatport";
    String QOBUZ = "qobuz";
    String LETING = "leting";
    String GOOGLE_PLAY_MEDIA = "google_play_media";
    String POWERAMP = "poweramp";
    String NETEASE_CLOUD_MUSIC = "netease_cloud_music";
    String WINDOWS_MEDIA_PLAYER = "windows_media_player";
    String SOUNDCLOUD = "soundcloud";
    String QQ_MUSIC = "qq_music";
    String VLC_PLAYER = "vlc_player";
    String GAANA = "gaana";
    /**
     * This is "online_radio", distinct both from INTERNETRADIO ("internetradio") above and from
     * the uppercase "ONLINE_RADIO" in MediaTypeEnum, so the two interfaces' constants cannot be
     * compared with each other by equals.
     */
    String ONLINE_RADIO = "online_radio";
    String BAIDU_CARLIFE = "baidu_carlife";
    String IPOD = "ipod";
    String ITUNES = "itunes";
    String ZYNC = "zync";
    String GROOVESHARK = "grooveshark";
    String WYNK = "wynk";
    String GENIE = "genie";
    String XIAMI = "xiami";
    String LIVEONE_MUSIC = "liveone_music";
    String POCKET_CASTS = "pocket_casts";
    String RDIO = "rdio";
    String SLACKER = "slacker";
    String JIOSAAVN = "jiosaavn";
    String CASTBOX = "castbox";
    String VEVO = "vevo";
    String TENCENT = "tencent";
    String BBC_SOUNDS = "bbc_sounds";
    String AUDIBLE = "audible";
    String LIBBY = "libby";
    String NAPSTER = "napster";
    String APPLE_MUSIC = "apple_music";
    String EQ_MUSIC_PLAYER = "eq_music_player";
    String ZAYCEV = "zaycev";
    String AUDIOBURST = "audioburst";
    /**
     * PHONE, TABLET, IPAD and IPHONE appear in this provider list rather than with the device
     * sources near the top, and code that sorts values by group must take them from here.
     */
    String PHONE = "phone";
    String RECOCHOKU = "recochoku";
    String MUSICA = "musica";
    String GOOGLE_PODCASTS = "google_podcasts";
    String BUGS = "bugs";
    String LASTFM = "lastfm";
    String SIRIUSXM = "siriusxm";
    String DEUTSCHE_WELLE = "deutsche_welle";
    String TABLET = "tablet";
    String DROPBOX = "dropbox";
    String PODCAST_ADDICT = "podcast_addict";
    String SPOTIFY = "spotify";
    String GOOGLE_PLAY_MUSIC = "google_play_music";
    String APPLE_PODCASTS = "apple_podcasts";
    String RADIOPLAYER_UK = "radioplayer_uk";
    String SVERIGES_RADIO_PLAY = "sveriges_radio_play";
    String SWISS_RADIOPLAYER = "swiss_radioplayer";
    String TREBBLE = "trebble";
    String RADIOLINE = "radioline";
    String YOUTUBE_MUSIC = "youtube_music";
    /**
     * Another dotted value, kept literally as "radio.net".
     */
    String RADIO_NET = "radio.net";
    String YANDEX_MUSIC = "yandex_music";
    String AUPEO = "aupeo";
    String RADIO_FRANCE = "radio_france";
    String RADIO_PARADISE = "radio_paradise";
    String RADIO_TUNER = "radio_tuner";
    String RADIOPLAYER_AUTOMOTIVE = "radioplayer_automotive";
    String RADIOPLAY = "radioplay";
    String KKBOX = "kkbox";
    String RADIOPUBLIC = "radiopublic";
    String KUWO = "kuwo";
    String AIQUTING = "aiquting";
    String BROWSE = "browse";
    String CDUNIVERSE = "cduniverse";
    String GROOVE_MUSIC = "groove_music";
    String IPAD = "ipad";
    String IPHONE = "iphone";
    String MOG = "mog";
    String MP3 = "mp3";
    String MUSIC_PLAYER = "music_player";
    String NFC = "nfc";
    String PANDORA = "pandora";
    /**
     * Being last carries no meaning, since nothing here depends on declaration order.
     */
    String SMULE_KARAOKE = "smule_karaoke";
}
