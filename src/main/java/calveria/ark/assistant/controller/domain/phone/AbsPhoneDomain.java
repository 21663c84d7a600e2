/*
 * Registers the phone request handlers, mapping each request name from PhoneRequestsEnum to a
 * handler that forwards to an abstract method a subclass implements. For requests that carry
 * parameters, the handler first parses request.getParams() into the matching param object and then
 * passes it with the response sender; the four parameterless requests go straight to their method
 * with only the sender. Abort calls are routed by request id to per-request abort methods, which
 * by default return true without doing anything. Results are produced by the subclass through the
 * sender it receives, not by this class.
 */
package calveria.ark.assistant.controller.domain.phone;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.phone.param.CallOperationParam;
import calveria.ark.assistant.controller.domain.phone.param.GetContactsByUsernameParam;
import calveria.ark.assistant.controller.domain.phone.param.GetContactsParam;
import calveria.ark.assistant.controller.domain.phone.param.GetPhoneNumberParam;
import calveria.ark.assistant.controller.domain.phone.param.IsEmergencyNumberParam;
import calveria.ark.assistant.controller.domain.phone.param.MakeCallParam;
import calveria.ark.assistant.controller.domain.phone.result.GetAllContactsResult;
import calveria.ark.assistant.controller.domain.phone.result.GetContactsByUsernameResult;
import calveria.ark.assistant.controller.domain.phone.result.GetContactsResult;
import calveria.ark.assistant.controller.domain.phone.result.GetPhoneNumberResult;
import calveria.ark.assistant.controller.domain.phone.result.IsEmergencyNumberResult;
import calveria.ark.assistant.controller.domain.phone.result.IsPhoneConnectedResult;
import calveria.ark.assistant.controller.domain.phone.result.IsSynchronizingContactResult;
import calveria.ark.assistant.controller.domain.phone.result.MakeCallResult;
import calveria.ark.assistant.controller.domain.phone.result.NeedUserConfirmationResult;

import java.util.Map;

import org.json.JSONException;

/**
 * This abstract class defines how requests are handled for the Phone domain
 */
public abstract class AbsPhoneDomain extends Domain {

    private static final String TAG = AbsPhoneDomain.class.getSimpleName();

    /**
     * The constructor argument is passed unchanged to the Domain superclass.
     */
    public AbsPhoneDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Fills the given map with ten handlers, one per request name; because Map.put replaces an
     * existing value, any handler already stored under one of these names is overwritten.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> requestHandlers) {
        // Each handler's type argument matches the result type of the abstract method it forwards
        // to, which ties the sender's type to what the subclass must produce.
        requestHandlers.put(PhoneRequestsEnum.IS_PHONE_CONNECTED, new RequestHandler<IsPhoneConnectedResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                // Only the request id reaches the abort method, so an override has to track its
                // in-flight work by id to cancel it.
                return abortIsPhoneConnected(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<IsPhoneConnectedResult> sender) {
                // The request object is not consulted for this parameterless request; only the
                // sender is forwarded.
                isPhoneConnected(sender);
            }
        });

        requestHandlers.put(PhoneRequestsEnum.IS_SYNCHRONIZING_CONTACT, new RequestHandler<IsSynchronizingContactResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortIsSynchronizingContact(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<IsSynchronizingContactResult> sender) {
                isSynchronizingContact(sender);
            }
        });

        requestHandlers.put(PhoneRequestsEnum.GET_CONTACTS, new RequestHandler<GetContactsResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetContacts(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetContactsResult> sender) {
                // Parameters are parsed before the subclass is called, so a malformed parameter
                // object never reaches getContacts.
                try {
                    GetContactsParam param =
                            GetContactsParam.fromJson(request.getParams());
                    getContacts(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> getContacts]: exception", e);
                }
            }
        });

        requestHandlers.put(PhoneRequestsEnum.GET_ALL_CONTACTS, new RequestHandler<GetAllContactsResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetAllContacts(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetAllContactsResult> sender) {
                getAllContacts(sender);
            }
        });

        requestHandlers.put(PhoneRequestsEnum.GET_CONTACTS_BY_USERNAME, new RequestHandler<GetContactsByUsernameResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetContactsByUsername(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetContactsByUsernameResult> sender) {
                try {
                    GetContactsByUsernameParam param = GetContactsByUsernameParam.fromJson(request.getParams());
                    // getContactsByUsername itself is declared to throw JSONException, so this
                    // catch covers failures raised inside the subclass as well as parameter
                    // parsing.
                    getContactsByUsername(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> getContactsByUsername]: exception", e);
                }
            }
        });

        requestHandlers.put(PhoneRequestsEnum.GET_PHONE_NUMBER, new RequestHandler<GetPhoneNumberResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetPhoneNumber(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetPhoneNumberResult> sender) {
                try {
                    GetPhoneNumberParam param = GetPhoneNumberParam.fromJson(request.getParams());
                    getPhoneNumber(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> getPhoneNumber]: exception", e);
                }
            }
        });

        // Unlike the other handlers, this one is typed with BaseResult itself rather than a
        // dedicated result class.
        requestHandlers.put(PhoneRequestsEnum.CALL_OPERATION, new RequestHandler<BaseResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortCallOperation(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                try {
                    CallOperationParam param = CallOperationParam.fromJson(request.getParams());
                    // As in the other parameterised handlers, a parse failure stops before
                    // callOperation and is only logged below.
                    callOperation(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> callOperation]: exception", e);
                }
            }
        });

        requestHandlers.put(PhoneRequestsEnum.MAKE_CALL, new RequestHandler<MakeCallResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortMakeCall(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<MakeCallResult> sender) {
                try {
                    MakeCallParam param = MakeCallParam.fromJson(request.getParams());
                    makeCall(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> makeCall]: exception", e);
                }
            }
        });

        requestHandlers.put(PhoneRequestsEnum.IS_EMERGENCY_NUMBER, new RequestHandler<IsEmergencyNumberResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortIsEmergencyNumber(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<IsEmergencyNumberResult> sender) {
                try {
                    IsEmergencyNumberParam param = IsEmergencyNumberParam.fromJson(request.getParams());
                    isEmergencyNumber(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[Phone -> isEmergencyNumber]: exception", e);
                }
            }
        });

        requestHandlers.put(PhoneRequestsEnum.NEED_USER_CONFIRMATION, new RequestHandler<NeedUserConfirmationResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortNeedUserConfirmation(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<NeedUserConfirmationResult> sender) {
                // Like the other parameterless requests, the request is ignored and only the
                // sender is passed on.
                needUserConfirmation(sender);
            }
        });
    }

    /**
     * Default abort hook that returns true and cancels nothing; a subclass with cancellable work
     * must override it to stop the request with the given id.
     */
    public boolean abortIsPhoneConnected(long id){
        return true;
    }

    public boolean abortIsSynchronizingContact(long id){
        return true;
    }

    public boolean abortGetContacts(long id){
        return true;
    }

    public boolean abortGetAllContacts(long id){
        return true;
    }

    public boolean abortGetContactsByUsername(long id){
        return true;
    }

    public boolean abortGetPhoneNumber(long id){
        return true;
    }

    public boolean abortCallOperation(long id){
        return true;
    }

    public boolean abortMakeCall(long id){
        return true;
    }

    public boolean abortIsEmergencyNumber(long id){
        return true;
    }

    public boolean abortNeedUserConfirmation(long id){
        return true;
    }

    /**
     * Each abstract operation gets a sender typed to its own result class; only six of the ten
     * also receive a parsed parameter object.
     */
    public abstract void isPhoneConnected(IResponseSender<IsPhoneConnectedResult> sender);

    public abstract void isSynchronizingContact(IResponseSender<IsSynchronizingContactResult> sender);

    public abstract void getContacts(GetContactsParam param, IResponseSender<GetContactsResult> sender);

    public abstract void getAllContacts(IResponseSender<GetAllContactsResult> sender);

    /**
     * The only abstract operation declaring JSONException; its handler catches that exception
     * together with parse errors.
     */
    public abstract void getContactsByUsername(GetContactsByUsernameParam param, IResponseSender<GetContactsByUsernameResult> sender) throws JSONException;

    public abstract void getPhoneNumber(GetPhoneNumberParam param, IResponseSender<GetPhoneNumberResult> sender);

    public abstract void callOperation(CallOperationParam param, IResponseSender<BaseResult> sender);

    public abstract void makeCall(MakeCallParam param, IResponseSender<MakeCallResult> sender);

    public abstract void isEmergencyNumber(IsEmergencyNumberParam param, IResponseSender<IsEmergencyNumberResult> sender);

    public abstract void needUserConfirmation(IResponseSender<NeedUserConfirmationResult> sender);
}
