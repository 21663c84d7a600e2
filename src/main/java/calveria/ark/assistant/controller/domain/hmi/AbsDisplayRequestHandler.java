/*
 * Supplies the scenario table for display requests, with eight names. Each entry either calls its
 * abstract method with only the response sender (NO_INTERNET, SHOW_HELP, TROUBLE_SHOOTING,
 * VOLUME_CONTROL) or first parses the request. For parsing, the whole params become a
 * DisplayParam, its getData() becomes the scenario-specific param, and the DisplayParam is
 * attached to it before the call. Subclasses implement only the eight abstract methods; routing by
 * scenario happens in the base class.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.hmi.param.DisplayParam;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneDialingNumberParam;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneShowContactParam;
import calveria.ark.assistant.controller.domain.hmi.param.PlaceDetailParam;
import calveria.ark.assistant.controller.domain.hmi.param.WeatherInformationParam;

import java.util.Map;

import org.json.JSONException;

public abstract class AbsDisplayRequestHandler extends AbsBaseHmiRequestHandler {
    private static final String TAG = AbsDisplayRequestHandler.class.getSimpleName();

    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> map) {
        // scenario: NO_INTERNET
        map.put("NO_INTERNET", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                // Request params are not read in this scenario. The implementation receives only
                // the sender.
                noInternet(responseSender);
            }
        });
        // scenario: PHONE_DIALING_NUMBER
        map.put("PHONE_DIALING_NUMBER", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    // Parsing is two-step: the outer DisplayParam comes from the full params, and
                    // the inner param is built from its data part.
                    DisplayParam displayParam = DisplayParam.fromJson(request.getParams());
                    PhoneDialingNumberParam phoneDialingNumberParam =
                        PhoneDialingNumberParam.fromJson(displayParam.getData());
                    // Attaches the outer param, so the implementation can still reach fields that
                    // sit outside the data part.
                    phoneDialingNumberParam.setRequestParam(displayParam);
                    phoneDialingNumber(phoneDialingNumberParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsDisplayRequestHandler -> display -> PHONE_DIALING_NUMBER]: exception", e);
                }
            }
        });
        // scenario: PHONE_SHOW_CONTACT
        map.put("PHONE_SHOW_CONTACT", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    DisplayParam displayParam = DisplayParam.fromJson(request.getParams());
                    PhoneShowContactParam phoneShowContactParam =
                        PhoneShowContactParam.fromJson(displayParam.getData());
                    // The inner param keeps a link to the outer DisplayParam, the same way as for
                    // PHONE_DIALING_NUMBER.
                    phoneShowContactParam.setRequestParam(displayParam);
                    phoneShowContact(phoneShowContactParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsDisplayRequestHandler -> display -> PHONE_SHOW_CONTACT]: exception", e);
                }
            }
        });
        // scenario: PLACE_DETAIL
        map.put("PLACE_DETAIL", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    DisplayParam displayParam = DisplayParam.fromJson(request.getParams());
                    PlaceDetailParam placeDetailParam = PlaceDetailParam.fromJson(displayParam.getData());
                    placeDetailParam.setRequestParam(displayParam);
                    // Any JSONException from either fromJson call lands in the catch below, so
                    // placeDetail is not called with a partial param.
                    placeDetail(placeDetailParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsDisplayRequestHandler -> display -> PLACE_DETAIL]: exception", e);
                }
            }
        });
        // scenario: SHOW_HELP
        map.put("SHOW_HELP", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                showHelp(responseSender);
            }
        });
        // scenario: TROUBLE_SHOOTING
        map.put("TROUBLE_SHOOTING", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                troubleShooting(responseSender);
            }
        });
        // scenario: VOLUME_CONTROL
        map.put("VOLUME_CONTROL", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                volumeControl(responseSender);
            }
        });
        // scenario: WEATHER_INFORMATION
        map.put("WEATHER_INFORMATION", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    DisplayParam displayParam = DisplayParam.fromJson(request.getParams());
                    WeatherInformationParam weatherInformationParam =
                        WeatherInformationParam.fromJson(displayParam.getData());
                    weatherInformationParam.setRequestParam(displayParam);
                    // weatherInformation may throw JSONException itself. This catch also covers
                    // that, logging it like a parse failure.
                    weatherInformation(weatherInformationParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsDisplayRequestHandler -> display -> WEATHER_INFORMATION]: exception", e);
                }
            }
        });
    }

    /**
     * Receives the param already linked to its DisplayParam. The implementation owns sending the
     * reply.
     */
    public abstract void phoneDialingNumber(PhoneDialingNumberParam phoneDialingNumberParam, IResponseSender<BaseResult> responseSender);

    public abstract void phoneShowContact(PhoneShowContactParam phoneShowContactParam, IResponseSender<BaseResult> responseSender);

    /**
     * The only abstract method here allowed to throw JSONException. Its caller catches and logs
     * it.
     */
    public abstract void weatherInformation(WeatherInformationParam weatherInformationParam, IResponseSender<BaseResult> responseSender) throws JSONException;

    public abstract void placeDetail(PlaceDetailParam placeDetailParam, IResponseSender<BaseResult> responseSender);

    /**
     * Called with only the sender, like showHelp, volumeControl and troubleShooting. No request
     * data reaches these four.
     */
    public abstract void noInternet(IResponseSender<BaseResult> responseSender);

    public abstract void showHelp(IResponseSender<BaseResult> responseSender);

    public abstract void volumeControl(IResponseSender<BaseResult> responseSender);

    public abstract void troubleShooting(IResponseSender<BaseResult> responseSender);

}
