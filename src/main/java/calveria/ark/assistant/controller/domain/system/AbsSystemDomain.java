/*
 * Maps each system request name to a handler that forwards the request to operations a concrete
 * subclass implements. loadRequestHandlers fills the caller's map with one anonymous
 * RequestHandler per request, keyed by the SystemRequestsEnum string constants. Each handler's
 * onAbort passes only the request id to a matching abort method, which returns true unless
 * overridden. Its onHandle calls the matching abstract method with the response sender. For
 * releaseAudioFocus, getEnabledAudioZones, checkPermission and checkVolumeAdjustable, onHandle
 * first builds a parameter object from the request's JSON params, while the other seven requests
 * read nothing from the request.
 */
package calveria.ark.assistant.controller.domain.system;

import static calveria.ark.assistant.controller.domain.system.SystemRequestsEnum.*;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.system.param.CheckPermissionParam;
import calveria.ark.assistant.controller.domain.system.param.CheckVolumeAdjustableParam;
import calveria.ark.assistant.controller.domain.system.param.GetEnabledAudioZonesParam;
import calveria.ark.assistant.controller.domain.system.param.ReleaseAudioFocusParam;
import calveria.ark.assistant.controller.domain.system.result.CheckPermissionResult;
import calveria.ark.assistant.controller.domain.system.result.CheckVolumeAdjustableResult;
import calveria.ark.assistant.controller.domain.system.result.CouldInteractWithGUIResult;
import calveria.ark.assistant.controller.domain.system.result.GetCurrentUnitTypeResult;
import calveria.ark.assistant.controller.domain.system.result.GetEnabledAudioZonesResult;
import calveria.ark.assistant.controller.domain.system.result.GetHintsResult;
import calveria.ark.assistant.controller.domain.system.result.GetPlayingStreamTypeResult;

import java.util.Map;

import org.json.JSONException;

public abstract class AbsSystemDomain extends Domain {

  /**
   * The tag is fixed by the class literal, so log lines from every subclass carry the name
   * AbsSystemDomain rather than the subclass's name.
   */
  private static final String TAG = AbsSystemDomain.class.getSimpleName();

  /**
   * Only hands dhi to Domain; this class adds no instance fields, so every handler below works
   * through the subclass's methods.
   */
  public AbsSystemDomain(Dhi dhi) {
    super(dhi);
  }

  /**
   * Fills attributesMap with eleven entries through Map.put, so an entry already stored under one
   * of these names is replaced. A subclass that wants its own handler for one of these requests
   * has to put it after this method returns. Each call creates new handler instances that hold no
   * data and forward to this domain.
   */
  @Override
  public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> attributesMap) {

    // request audio focus
    attributesMap.put(
        REQUEST_AUDIO_FOCUS,
        new RequestHandler<BaseResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            // The abort hook sees only the id; the request's params are not parsed on this path.
            return abortRequestAudioFocus(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
            // The request is not passed on, so requestAudioFocus receives no zone or other
            // parameter from it.
            requestAudioFocus(sender);
          }
        });

    // release audio focus
    attributesMap.put(
        RELEASE_AUDIO_FOCUS,
        new RequestHandler<BaseResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortReleaseAudioFocus(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
            // A JSONException from parsing is caught and only logged, so releaseAudioFocus is not
            // called and nothing is sent through sender on that path.
            try {
              // If getParams yields null, fromJson logs it and returns a param with null zone and
              // reason, and releaseAudioFocus is still called with that param.
              ReleaseAudioFocusParam param = ReleaseAudioFocusParam.fromJson(request.getParams());

              releaseAudioFocus(param, sender);
            } catch (JSONException e) {
              Logger.error(TAG, "[System -> releaseAudioFocus]: exception", e);
            }
          }
        });

    // cancel;
    attributesMap.put(
        CANCEL,
        new RequestHandler<BaseResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortCancel(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
            // cancel gets only the sender; which operation it stops is decided entirely by the
            // subclass.
            cancel(sender);
          }
        });

    // get the enabled audio zones
    attributesMap.put(
        GET_ENABLED_AUDIO_ZONES,
        new RequestHandler<GetEnabledAudioZonesResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortGetEnabledAudioZones(request.getId());
          }

          @Override
          public void onHandle(
              IRequest request, IResponseSender<GetEnabledAudioZonesResult> sender) {
            try {
              // optString turns a missing active_zone or mode key into an empty string, so
              // getEnabledAudioZones sees null fields only when the params object itself is null.
              GetEnabledAudioZonesParam param =
                  GetEnabledAudioZonesParam.fromJson(request.getParams());

              getEnabledAudioZones(param, sender);
            } catch (JSONException e) {
              Logger.error(TAG, "[System -> getEnabledAudioZones]: exception", e);
            }
          }
        });

    // check whether could interact with the GUI
    attributesMap.put(
        COULD_INTERACT_WITH_GUI,
        new RequestHandler<CouldInteractWithGUIResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortCouldInteractWithGUI(request.getId());
          }

          @Override
          public void onHandle(
              IRequest request, IResponseSender<CouldInteractWithGUIResult> sender) {
            // No input is read; the answer goes out as a CouldInteractWithGUIResult through
            // sender, typed by the handler's generic parameter.
            couldInteractWithGUI(sender);
          }
        });

    // check the permission
    attributesMap.put(
        CHECK_PERMISSION,
        new RequestHandler<CheckPermissionResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortCheckPermission(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<CheckPermissionResult> sender) {
            try {
              // The permission name comes from the params' permission key; for params without that
              // key the subclass receives an empty string.
              CheckPermissionParam param = CheckPermissionParam.fromJson(request.getParams());

              checkPermission(param, sender);
            } catch (JSONException e) {
              Logger.error(TAG, "[System -> checkPermission]: exception", e);
            }
          }
        });

    // get playing stream type
    attributesMap.put(
        GET_PLAYING_STREAM_TYPE,
        new RequestHandler<GetPlayingStreamTypeResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortGetPlayingStreamType(request.getId());
          }

          @Override
          public void onHandle(
              IRequest request, IResponseSender<GetPlayingStreamTypeResult> sender) {
            // Like the GUI check, this reads nothing from the request; the stream type is
            // determined by the subclass alone.
            getPlayingStreamType(sender);
          }
        });

    // check whether the volume could be adjusted
    attributesMap.put(
        CHECK_VOLUME_ADJUSTABLE,
        new RequestHandler<CheckVolumeAdjustableResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortCheckVolumeAdjustable(request.getId());
          }

          @Override
          public void onHandle(
              IRequest request, IResponseSender<CheckVolumeAdjustableResult> sender) {
            // checkVolumeAdjustable itself declares JSONException, so this catch covers an
            // exception thrown by the subclass while answering as well as one from parsing. Both
            // are only logged.
            try {
              CheckVolumeAdjustableParam param =
                  CheckVolumeAdjustableParam.fromJson(request.getParams());
              checkVolumeAdjustable(param, sender);
            } catch (JSONException e) {
              Logger.error(TAG, "[System -> checkVolumeAdjustable]: exception", e);
            }
          }
        });

    // take screen shot
    attributesMap.put(
        TAKE_SCREEN_SHOT,
        new RequestHandler<BaseResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortTakeScreenShot(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
            takeScreenShot(sender);
          }
        });

    // get current unit type
    attributesMap.put(
        GET_CURRENT_UNIT_TYPE,
        new RequestHandler<GetCurrentUnitTypeResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortGetCurrentUnitType(request.getId());
          }

          @Override
          public void onHandle(
              IRequest request, IResponseSender<GetCurrentUnitTypeResult> sender) {
            // getCurrentUnitType here and getHints below also take only the sender and read
            // nothing from the request.
            getCurrentUnitType(sender);
          }
        });

    // get the hints;
    attributesMap.put(
        GET_HINTS,
        new RequestHandler<GetHintsResult>() {
          @Override
          public boolean onAbort(IRequest request) {
            return abortGetHints(request.getId());
          }

          @Override
          public void onHandle(IRequest request, IResponseSender<GetHintsResult> sender) {
            getHints(sender);
          }
        });
  }

  /**
   * Default abort hook: it returns true for any id without looking it up. Every abort method below
   * has the same body, so per-request decisions come only from subclass overrides.
   */
  public boolean abortRequestAudioFocus(long id) {
    return true;
  };

  public boolean abortReleaseAudioFocus(long id) {
    return true;
  };

  public boolean abortCancel(long id) {
    return true;
  };

  public boolean abortGetEnabledAudioZones(long id) {
    return true;
  };

  public boolean abortCouldInteractWithGUI(long id) {
    return true;
  };

  public boolean abortCheckPermission(long id) {
    return true;
  };

  public boolean abortGetPlayingStreamType(long id) {
    return true;
  };

  public boolean abortCheckVolumeAdjustable(long id) {
    return true;
  };

  public boolean abortTakeScreenShot(long id) {
    return true;
  };

  public boolean abortGetCurrentUnitType(long id) {
    return true;
  };

  public boolean abortGetHints(long id) {
    return true;
  };

  /**
   * The handler calls each abstract operation from onHandle and sends nothing itself, so any
   * response for a request comes from the implementation through sender.
   */
  public abstract void requestAudioFocus(IResponseSender<BaseResult> sender);

  public abstract void releaseAudioFocus(
      ReleaseAudioFocusParam param, IResponseSender<BaseResult> sender);

  public abstract void cancel(IResponseSender<BaseResult> sender);

  public abstract void getEnabledAudioZones(
      GetEnabledAudioZonesParam param, IResponseSender<GetEnabledAudioZonesResult> sender);

  public abstract void couldInteractWithGUI(IResponseSender<CouldInteractWithGUIResult> sender);

  public abstract void checkPermission(
      CheckPermissionParam param, IResponseSender<CheckPermissionResult> sender);

  public abstract void getPlayingStreamType(
      IResponseSender<GetPlayingStreamTypeResult> sender);

  /**
   * This is the only abstract operation with a throws clause; a JSONException from it reaches the
   * catch in the CHECK_VOLUME_ADJUSTABLE handler and is logged there.
   */
  public abstract void checkVolumeAdjustable(
      CheckVolumeAdjustableParam param, IResponseSender<CheckVolumeAdjustableResult> sender) throws JSONException;

  public abstract void takeScreenShot(IResponseSender<BaseResult> sender);

  public abstract void getCurrentUnitType(IResponseSender<GetCurrentUnitTypeResult> sender);

  public abstract void getHints(IResponseSender<GetHintsResult> sender);
}
