/*
 * Runs one deferred action on the thread that executes it, chosen by caseId, with owner and
 * payload cast to whatever that branch expects. Most branches handle a Retrofit Response: they
 * write Realm flags or favourites, refresh a list or detail view, and dismiss the progress dialog
 * after both outcomes. Other branches run a Runnable only once Bluetooth permissions are granted,
 * remove a line from a chart, bind a thumbnail, set up a route map, or build a 3D motorcycle and
 * rider scene through buildRiderScene. Any caseId without its own branch falls to the default
 * branch, which expects a FennoniaRenbeRiaDetailFragment and a GoogleMap.
 */
package app.scene.task;



import app.model.ModelPart;
import androidx.appcompat.app.AlertDialog;
import app.model.PartSpec;
import androidx.emoji2.text.m_2;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;
import android.widget.ImageView;
import app.list.RenbeRiaAdapter;
import app.list.RenbeRiaViewHolder2;
import app.prisaria.ui.BitmapLoader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.login.GraphType;
import app.login.ChartDataSource;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.RenbeRiaSource;
import app.database.MultiRoleHandler;
import app.database.DatabaseManager;
import app.database.LikeRenbeRiaTransaction;
import org.rajawali3d.materials.methods.DiffuseMethod;

import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.FavoriteTripsCallback;
import app.renberia.ui.FavoriteToggleCallback;
import app.renberia.ui.FavoriteToggleClickListener;
import app.renberia.ui.ImageUploadCallback;


import app.renberia.timer.TaskRunnable;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.bridge.PermissionRequests;

import app.support3.FileDownloader;


import app.wellenor.LogRegisterCallback;
import app.wellenor.MyTripLogListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;

import app.marker.MarkerOverlay;
import app.model.ModelFormat;
import app.model.FixedPart;
import app.model.OffsetPart;
import app.model.RotatingPart;

import app.map.route.RouteMapController;

import org.rajawali3d.math.vector.Vector3;

import org.rajawali3d.Object3D;

import org.rajawali3d.materials.Material;

import org.rajawali3d.lights.DirectionalLight;

import org.rajawali3d.scene.Scene;

import org.rajawali3d.cameras.Camera;

import app.render.ArrowController;
import app.render.MapRenderer;
import app.render.MoveMode;

import org.rajawali3d.materials.textures.Texture;

import org.rajawali3d.loader.LoaderOBJ;

import camera.CameraTracker;

import app.map.GoogleMapWrapper;
import com.google.android.gms.maps.GoogleMap;



import app.callback.PopupMenuCallback;




import app.security.ssl.PermissionRequester;

import queries.RealmQueries;

import app.background2.PendingActionList;


import app.dialog2.ActivityResponseCallback;
import app.logstate.LabelEditState;
import app.versioning.VersatileDelegate;
import app.prisaria.ui.RenbeRiaMenu;

import profile.edit.StateCallback;
import app.clicks.ClickDispatcher;
import app.renberia.ui.FavoriteTripLogListFragment;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;

import app.listeners.ModelFormatListener;

import org.rajawali3d.loader.ParsingException;
import org.rajawali3d.materials.textures.ATexture;

import retrofit2.Call;
import retrofit2.Response;






/**
 * All three fields are final, so a task always runs the branch and data fixed when it was built.
 * Posting the same instance twice repeats that whole branch, including any Realm write.
 */
public final class SceneTask implements Runnable {
    /**
     * Selects the branch in run. Ids with no case label, such as 7 or 22, go to the default map
     * branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: a Response, GraphType, Bitmap, GoogleMap, Runnable, MapRenderer,
     * Call or TextView. A mismatch fails with ClassCastException when run casts it.
     */
    public final Object payload;
    /**
     * Usually the fragment or callback that the action reports to. As with payload, its expected
     * type is fixed by caseId.
     */
    public final Object owner;

    /**
     * Takes the owner before the payload, the reverse of the three-argument constructor. Callers
     * must pass the two objects in the order that matches the constructor they pick.
     */
    public SceneTask(Object obj, Object obj2, int i, boolean z) {
        this.caseId = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Takes the payload first and the owner second.
     */
    public SceneTask(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Loads the six bike parts from OBJ resources and gives them one shared material. It nests
     * them into a parent-child tree, attaches the rider model and wraps the body in two pivot
     * wrappers under a new root. It then adds the root to the renderer's scene and installs the
     * overlay, markers and camera tracker on the renderer. Positions set on child nodes are
     * relative to their parent node, so each offset below is measured from the part it is attached
     * to.
     */
    private void buildRiderScene() {
        RenbeRiaAnimationFragment fragment = (RenbeRiaAnimationFragment) this.owner;
        MapRenderer renderer = (MapRenderer) this.payload;
        PartSpec frontSpec = new PartSpec();
        frontSpec.resourceId = R.raw.ninja_front_unsprung_unrotating;
        frontSpec.offset = new Vector3(0.001907, -0.639103, -0.033291);
        // The model's origin is the zero vector. Any Runnable posted through its handler runs on
        // the main thread, whichever thread posts it.
        MarkerOverlay bikeModel = new MarkerOverlay();
        bikeModel.origin = new Vector3(0.0, 0.0, 0.0);
        Context context = renderer.context;
        Looper mainLooper = Looper.getMainLooper();
        bikeModel.handler = new Handler(mainLooper);
        ModelFormat format = ModelFormat.WaveFrontObj;
        bikeModel.mainPart = new FixedPart(renderer, format, R.raw.ninja_sprung_main);
        FixedPart handlePart = new FixedPart(renderer, format, R.raw.ninja_sprung_handle);
        Object3D handleNode = (Object3D) handlePart.node;
        Vector3 handlePosition = handleNode.getPosition();
        handlePosition.x = -0.009821;
        handlePosition.y = 0.876464;
        handlePosition.z = -0.421751;
        handleNode.setPosition(handlePosition);
        Vector3.Axis zAxis = Vector3.Axis.Z;
        Object3D handleRotation = (Object3D) handlePart.node;
        // The rotations run in the order Z, Y, X. Only the X step has a non-zero angle, so the
        // handle is tilted by -24.139 about the X axis and keeps its other axes unchanged.
        handleRotation.rotate(zAxis, 0.0);
        handleRotation.rotate(Vector3.Axis.Y, 0.0);
        handleRotation.rotate(Vector3.Axis.X, -24.139);
        bikeModel.handlePart = handlePart;
        int frontResource = frontSpec.resourceId;
        // The resource id is read from the spec, and the spec is stored on the part. This keeps
        // the part's resource and offset together.
        OffsetPart frontPart = new OffsetPart(renderer, format, frontResource);
        frontPart.spec = frontSpec;
        Vector3 frontOffset = (Vector3) frontSpec.offset;
        Object3D frontNode = (Object3D) frontPart.node;
        frontNode.setPosition(frontOffset);
        bikeModel.frontPart = frontPart;
        bikeModel.frontWheelPart = new RotatingPart(renderer, format, R.raw.ninja_front_unsprung_rotating);
        FixedPart rearPart = new FixedPart(renderer, format, R.raw.ninja_rear_unsprung_unrotating);
        Object3D rearNode = (Object3D) rearPart.node;
        Vector3 rearPosition = rearNode.getPosition();
        rearPosition.x = -0.009008;
        rearPosition.y = 0.428435;
        rearPosition.z = 0.144863;
        rearNode.setPosition(rearPosition);
        bikeModel.rearPart = rearPart;
        RotatingPart rearWheelPart = new RotatingPart(renderer, format, R.raw.ninja_rear_unsprung_rotating);
        Object3D rearWheelNode = (Object3D) rearWheelPart.node;
        Vector3 rearWheelPosition = rearWheelNode.getPosition();
        rearWheelPosition.x = -5e-05;
        rearWheelPosition.y = -0.120015;
        rearWheelPosition.z = 0.585667;
        rearWheelNode.setPosition(rearWheelPosition);
        bikeModel.rearWheelPart = rearWheelPart;
        ModelPart mainPart = bikeModel.mainPart;
        // A null material means none has been built yet. Otherwise the stored one is reused and no
        // second texture is decoded.
        Material bodyMaterial = (Material) mainPart.material;
        if (bodyMaterial == null) {
            // The body material is created once and shared by every bike part
            Material newMaterial = new Material();
            mainPart.material = newMaterial;
            newMaterial.enableLighting(true);
            DiffuseMethod.Lambert shading = new DiffuseMethod.Lambert();
            newMaterial.setDiffuseMethod(shading);
            newMaterial.setColorInfluence(0.0F);
            try {
                Resources resources = context.getResources();
                // RGB_565 stores 2 bytes per pixel with no alpha channel. A 1024 by 1024 texture
                // therefore takes 2 MiB instead of the 4 MiB that ARGB_8888 would need.
                Bitmap.Config config = Bitmap.Config.RGB_565;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = config;
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.graymodel_tex_01, options);
                ((Material) mainPart.material).addTexture(new Texture("body_texture", bitmap));
            } catch (ATexture.TextureException e) {
                e.printStackTrace();
            }
            // Reloads the material from the part, so the assignments below use the instance just
            // stored.
            bodyMaterial = (Material) mainPart.material;
        }
        // All six parts receive the same Material instance. Any change to it, such as a new
        // texture, shows on every part at once.
        bikeModel.mainPart.setMaterial(bodyMaterial);
        bikeModel.handlePart.setMaterial(bodyMaterial);
        bikeModel.frontPart.setMaterial(bodyMaterial);
        bikeModel.frontWheelPart.setMaterial(bodyMaterial);
        bikeModel.rearPart.setMaterial(bodyMaterial);
        bikeModel.rearWheelPart.setMaterial(bodyMaterial);
        ModelFormat riderFormat = ModelFormat.WaveFrontObj;
        Object3D rider;
        // riderFormat is fixed to WaveFrontObj just above, so this switch always takes the first
        // case. The default branch that sets rider to null is not reached from here.
        switch (riderFormat) {
            case WaveFrontObj: {
                LoaderOBJ loader = new LoaderOBJ(renderer, R.raw.ninja_rider);
                try {
                    // A ParsingException is only printed. getParsedObject is still called
                    // afterwards, so the rider is whatever the loader holds after the failed
                    // parse.
                    loader.parse();
                } catch (ParsingException e) {
                    e.printStackTrace();
                }
                rider = loader.getParsedObject();
                break;
            }
            default:
                rider = null;
                break;
        }
        // Reads the colour from the private "DebugInfo" preferences, since mode 0 is
        // Context.MODE_PRIVATE. The fixed default is used whenever the riderColor key has never
        // been written.
        int riderColor = context.getSharedPreferences("DebugInfo", 0).getInt("riderColor", -12303292);
        Material riderMaterial = new Material();
        riderMaterial.setColor(riderColor);
        riderMaterial.enableLighting(true);
        // This light list is given only to the rider's material, which is a separate instance from
        // the shared body material above.
        ArrayList lights = new ArrayList<>();
        DirectionalLight light = new DirectionalLight();
        light.setPosition(0.0, 3.0, 0.1);
        light.setLookAt(0.0, 0.0, 0.0);
        light.setPower(1.5F);
        // 255 / 255.0F gives 1.0, so each channel is at full strength and the light is white.
        float channel = 255 / 255.0F;
        light.setColor(channel, channel, channel);
        lights.add(light);
        riderMaterial.setLights(lights);
        DiffuseMethod.Lambert riderShading = new DiffuseMethod.Lambert();
        // The shading is a newly created instance, so setDiffuseMethod always replaces it and
        // marks the shader dirty.
        riderMaterial.setDiffuseMethod(riderShading);
        rider.setMaterial(riderMaterial);
        ((Object3D) bikeModel.mainPart.node).addChild(rider);
        // Builds the tree: body, then handle, then front, then front wheel; and body, then rear,
        // then rear wheel. Moving the handle node therefore carries the front part and front wheel
        // with it.
        bikeModel.mainPart.addChild((Object3D) bikeModel.handlePart.node);
        bikeModel.handlePart.addChild((Object3D) bikeModel.frontPart.node);
        bikeModel.frontPart.addChild((Object3D) bikeModel.frontWheelPart.node);
        bikeModel.mainPart.addChild((Object3D) bikeModel.rearPart.node);
        bikeModel.rearPart.addChild((Object3D) bikeModel.rearWheelPart.node);
        // The nesting runs: root, then rollPivot outer; rollPivot inner, then pitchPivot outer;
        // pitchPivot inner, then body. A transform on rollPivot therefore encloses whatever
        // pitchPivot applies.
        GoogleMapWrapper pitchPivot = bikeModel.pitchPivot = new GoogleMapWrapper(17);
        Object3D bodyRoot = (Object3D) bikeModel.mainPart.node;
        ((Object3D) pitchPivot.inner).addChild(bodyRoot);
        GoogleMapWrapper rollPivot = bikeModel.rollPivot = new GoogleMapWrapper(17);
        Object3D pitchOuter = (Object3D) bikeModel.pitchPivot.outer;
        ((Object3D) rollPivot.inner).addChild(pitchOuter);
        (bikeModel.root = new Object3D()).addChild((Object3D) bikeModel.rollPivot.outer);
        Scene scene = renderer.getCurrentScene();
        Object3D modelRoot = bikeModel.root;
        // Only the root is added to the scene. Every other node reaches the scene through the tree
        // built above.
        scene.addChild(modelRoot);
        renderer.overlay = bikeModel;
        Context rendererContext = renderer.context;
        renderer.markers = new androidx.camera.core.impl.i_2(renderer, rendererContext, bikeModel);
        Camera camera = renderer.getCurrentCamera();
        MarkerOverlay trackedModel = renderer.overlay;
        // The tracker is given the renderer's current camera and the bike model. The camera's
        // field of view is 60 and its near plane is 0.01, so geometry closer than 0.01 scene units
        // to the camera is clipped.
        CameraTracker tracker = new CameraTracker(10, false);
        MoveMode backward = MoveMode.Backward;
        tracker.camera = camera;
        tracker.target = trackedModel;
        camera.setFieldOfView(60.0);
        camera.setNearPlane(0.01);
        ArrowController controller = new ArrowController(1);
        // The controller takes its vehicle from the tracker's target, so both act on the same
        // MarkerOverlay.
        controller.vehicle = (MarkerOverlay) tracker.target;
        tracker.controller = controller;
        renderer.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns inside its case, so no case falls through into the next one.
        switch (this.caseId) {
            case 5:
                // Removes from the chart the line whose name equals graphType.toString(). It then
                // drops the matching entries from the holder's list and map.
                androidx.camera.core.impl.i_2 chartHolder = (androidx.camera.core.impl.i_2) this.owner;
                ArrayList arrayList3 = (ArrayList) chartHolder.k;
                GraphType graphType = (GraphType) this.payload;
                Iterator it = arrayList3.iterator();
                // Finds the first position whose string equals the graph name. With entries
                // ["SPEED", "RPM"] and graphType "RPM", the index ends at 1. If no entry matches,
                // the index is set to -1.
                int graphIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        graphIndex = -1;
                        break;
                    } else if (((String) it.next()).equals(graphType.toString())) {
                        break;
                    } else {
                        graphIndex++;
                    }
                }
                LineData dataSetCollection = (LineData) chartHolder.i;
                List dataSets = dataSetCollection.getDataSets();
                boolean removed = false;
                // The bounds check skips removal both for -1 and for an index past the last data
                // set. In either case the chart and the holder are left untouched.
                if (graphIndex < dataSets.size() && graphIndex >= 0) {
                    LineDataSet dataSet = (LineDataSet) dataSets.get(graphIndex);
                    if (dataSet != null) {
                        // Removal is by object, and the LineData is notified only when the list
                        // actually changed.
                        removed = dataSets.remove(dataSet);
                        if (removed) {
                            dataSetCollection.notifyDataChanged();
                        }
                    }
                }
                // After a successful removal the chart is redrawn, and the name at the same index
                // is dropped. This keeps the string list aligned with the data-set list. The data
                // source for that name is then cleared and its map entry removed.
                if (removed) {
                    ((LineChart) chartHolder.c).notifyDataSetChanged();
                    ((LineChart) chartHolder.c).invalidate();
                    ((ArrayList) chartHolder.k).remove(graphIndex);
                    ((ChartDataSource) ((HashMap) chartHolder.p).get(graphType.toString())).clear();
                    ((HashMap) chartHolder.p).remove(graphType.toString());
                    return;
                }
                return;
            case 6:
                ((TextView) this.payload).setText((String) this.owner);
                return;
            case 8:
                // The Runnable runs only when every Bluetooth-related permission is granted. If
                // any is missing, nothing happens and no message is shown.
                Context context = ((FennoniaAddNewVehicleFragment) this.owner).context;
                if (PermissionRequester.hasAllPermissions(context, PermissionRequests.bluetoothRequests(context))) {
                    ((Runnable) this.payload).run();
                    return;
                }
                return;
            case 9:
                // Binds a thumbnail. A null bitmap, for example after a failed load, shows the
                // default thumbnail drawable instead.
                BitmapLoader bitmapLoader = (BitmapLoader) this.owner;
                RenbeRiaViewHolder2 renbeRiaViewHolder2 = (RenbeRiaViewHolder2) bitmapLoader.holder;
                Context context2 = ((RenbeRiaAdapter) bitmapLoader.adapter).context;
                ImageView imageView = renbeRiaViewHolder2.thumbnail;
                Bitmap bitmap = (Bitmap) this.payload;
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                } else {
                    Resources resources = context2.getResources();
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_thumbnail_default, null));
                    return;
                }
            case 11:
                // Runs the Runnable once all Bluetooth permissions are granted. Otherwise it shows
                // a toast.
                Context context3 = ((AddNewPairingFragment) this.owner).context;
                if (PermissionRequester.hasAllPermissions(context3, PermissionRequests.bluetoothRequests(context3))) {
                    ((Runnable) this.payload).run();
                    return;
                } else if (Build.VERSION.SDK_INT >= 31) {
                    Toast.makeText(((AddNewPairingFragment) this.owner).context, R.string.motorcycle_pairing_bluetooth_scan_permission_denied, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(((AddNewPairingFragment) this.owner).context, R.string.motorcycle_pairing_bluetooth_scan_location_permission_denied, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 12:
                // Handles the reply to a log-name edit. On success it updates the popup menu's
                // name view, if a listener exists, and stores the new label on the matching
                // UserRenbeRia.
                boolean labelSaved = ((Response) this.payload).isSuccessful();
                ActivityResponseCallback labelEditCallback = (ActivityResponseCallback) this.owner;
                if (labelSaved) {
                    VersatileDelegate notifier = (VersatileDelegate) ((LabelEditState) labelEditCallback.activity.owner).listener;
                    String newLabel = labelEditCallback.tag;
                    // A null listener skips only the on-screen update. The Realm label is still
                    // written.
                    if (notifier != null) {
                        ((RenbeRiaMenu) ((PopupMenuCallback) notifier.value).menu).item.logNameView.setText(newLabel);
                    }
                    // Opens two default Realm instances: one for the lookup and one for the
                    // transaction. Each one is closed before the method returns.
                    Realm realm = Realm.getDefaultInstance();
                    UserRenbeRia userRenbeRia = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", ((LabelEditState) labelEditCallback.activity.owner).logId);
                    BaseRealm writeRealm = Realm.getDefaultInstance();
                    writeRealm.beginTransaction();
                    // The setter runs between beginTransaction and commitTransaction, because
                    // Realm rejects changes to managed objects outside a write transaction.
                    userRenbeRia.setData_label(newLabel);
                    writeRealm.commitTransaction();
                    writeRealm.close();
                    realm.close();
                    return;
                }
                // When the edit fails, only a short toast is shown. Nothing in Realm or in the
                // view changes.
                LabelEditState labelEditState = (LabelEditState) labelEditCallback.activity.owner;
                String failedMessage = ((Context) labelEditState.context).getString(R.string.riding_log_name_edit_failed);
                Toast.makeText((Context) labelEditState.context, failedMessage, Toast.LENGTH_SHORT).show();
                return;
            case 14:
                Context context4 = ((AddNewVehicleFragment) this.owner).context;
                if (PermissionRequester.hasAllPermissions(context4, PermissionRequests.bluetoothRequests(context4))) {
                    ((Runnable) this.payload).run();
                    return;
                } else if (Build.VERSION.SDK_INT >= 31) {
                    Toast.makeText(((AddNewVehicleFragment) this.owner).context, R.string.motorcycle_pairing_bluetooth_scan_permission_denied, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(((AddNewVehicleFragment) this.owner).context, R.string.motorcycle_pairing_bluetooth_scan_location_permission_denied, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 15:
                ((FavoriteTripLogListFragment) ((ClickDispatcher) ((StateCallback) this.owner).target).target).apiCall = null;
                if (((Response) this.payload).isSuccessful()) {
                    DatabaseManager databaseManager4 = new DatabaseManager();
                    // Sets the log flag to false for each id in the dispatcher's list, using one
                    // DatabaseManager. The manager's Realm is closed once, after the loop.
                    Iterator it2 = ((ArrayList) ((ClickDispatcher) ((StateCallback) this.owner).target).payload).iterator();
                    while (it2.hasNext()) {
                        databaseManager4.setLogFlag((String) it2.next(), Boolean.FALSE);
                    }
                    databaseManager4.closeRealm();
                    ((FavoriteTripLogListFragment) ((ClickDispatcher) ((StateCallback) this.owner).target).target).clearSelection();
                    ((FavoriteTripLogListFragment) ((ClickDispatcher) ((StateCallback) this.owner).target).target).updateEmptyState();
                } else {
                    ((FavoriteTripLogListFragment) ((ClickDispatcher) ((StateCallback) this.owner).target).target).setButtonGroupVisible(true);
                    Toast.makeText(((FavoriteTripLogListFragment) ((ClickDispatcher) ((StateCallback) this.owner).target).target).getContext(), R.string.favorite_log_delete_failed_msg, Toast.LENGTH_SHORT).show();
                }
                // The dark progress dialog is dismissed after both outcomes.
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 16:
                // Failure path of the favourites search. The in-flight flag is cleared and the
                // dialog dismissed first, so a new search can start even when no toast is shown.
                FavoriteTripsCallback favoriteTripsCallback = (FavoriteTripsCallback) this.owner;
                favoriteTripsCallback.fragment.requestInFlight = false;
                ProgressDialogHelper.dismissDarkDialog();
                // A call that was cancelled ends silently. Only other failures show the
                // search-failed toast.
                if (!((Call) this.payload).isCanceled()) {
                    Toast.makeText(favoriteTripsCallback.fragment.getContext(), R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 17:
                // Handles the reply to removing a single favourite. It logs whether the response
                // succeeded, along with the raw response.
                Response response = (Response) this.payload;
                LogInstrumentation.d("debug", "deletePublicTripLogUnRegister: " + response.isSuccessful() + ", response: " + response.raw().toString());
                if (response.isSuccessful()) {
                    DatabaseManager databaseManager5 = new DatabaseManager();
                    databaseManager5.setLogFlag(((FavoriteToggleCallback) this.owner).clickListener.tripId, Boolean.FALSE);
                    databaseManager5.closeRealm();
                    FavoriteToggleClickListener toggleListener = ((FavoriteToggleCallback) this.owner).clickListener;
                    // Redraws only the row at the view holder's current adapter position, after
                    // its log flag has been set to false.
                    toggleListener.fragment.adapter.notifyItemChanged(toggleListener.listener.getAdapterPosition());
                    ((FavoriteToggleCallback) this.owner).clickListener.fragment.updateEmptyView();
                } else {
                    Toast.makeText(((FavoriteToggleCallback) this.owner).clickListener.fragment.getContext(), R.string.favorite_log_delete_failed_msg, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 18:
                // On success it marks the trip as liked in Realm, downloads its thumbnail and
                // shows a success toast.
                if (((Response) this.payload).isSuccessful()) {
                    Realm defaultInstance2 = Realm.getDefaultInstance();
                    defaultInstance2.executeTransaction(new LikeRenbeRiaTransaction(((FavoriteToggleCallback) this.owner).clickListener.tripId, Boolean.TRUE));
                    FavoriteToggleClickListener clickListener = ((FavoriteToggleCallback) this.owner).clickListener;
                    // The thumbnail URL is read before the Realm is closed on the next line,
                    // because a managed Realm object cannot be read once its instance is closed.
                    String thumbnail_url = ((FavoriteRenbeRia) RealmQueries.findFirst(defaultInstance2, FavoriteRenbeRia.class, "tripID", clickListener.tripId)).getThumbnail_url();
                    defaultInstance2.close();
                    // The download receives the URL, the trip id, the fragment's context and a
                    // TaskRunnable that wraps this task with id 10.
                    FileDownloader.download(thumbnail_url, clickListener.tripId, clickListener.fragment.getContext(), new TaskRunnable(this, 10));
                    clickListener.fragment.updateEmptyView();
                    Toast.makeText(clickListener.fragment.getContext(), R.string.favorite_log_register_success_msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(((FavoriteToggleCallback) this.owner).clickListener.fragment.getContext(), R.string.favorite_log_register_failed_msg, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 19:
                // The dialog is dismissed before the outcome is checked, so it closes both when
                // the thumbnail is saved and when the error dialog appears.
                ProgressDialogHelper.dismissDarkDialog();
                if (((Response) this.payload).isSuccessful()) {
                    MultiRoleHandler.getInstance(((ImageUploadCallback) this.owner).uploader.fragment.requireContext()).saveThumbnail(((ImageUploadCallback) this.owner).bitmap, ((ImageUploadCallback) this.owner).tripId);
                    return;
                }
                AlertDialog.Builder darkAlertDialog2 = new AlertDialog.Builder(((ImageUploadCallback) this.owner).uploader.fragment.requireContext(), R.style.DarkDialog);
                darkAlertDialog2.setMessage(R.string.riding_log_thumbnail_upload_failed);
                darkAlertDialog2.setPositiveButton(R.string.common_dialog_positive_button, null);
                darkAlertDialog2.show();
                return;
            case 20:
                if (((Response) this.payload).isSuccessful()) {
                    Realm defaultInstance3 = Realm.getDefaultInstance();
                    // Runs a PendingActionList transaction with id 3 over the dispatcher's id
                    // list. The fragment is refreshed only after the Realm has been closed.
                    defaultInstance3.executeTransaction(new PendingActionList(3, (ArrayList) ((ClickDispatcher) ((StateCallback) this.owner).target).payload));
                    defaultInstance3.close();
                    ((RenbeRiaListFragment2) ((ClickDispatcher) ((StateCallback) this.owner).target).target).refreshEmptyState();
                    ((RenbeRiaListFragment2) ((ClickDispatcher) ((StateCallback) this.owner).target).target).deselectAll();
                    ((RenbeRiaListFragment2) ((ClickDispatcher) ((StateCallback) this.owner).target).target).setButtonGroupVisible(false);
                } else {
                    AlertDialog.Builder darkAlertDialog3 = new AlertDialog.Builder(((RenbeRiaListFragment2) ((ClickDispatcher) ((StateCallback) this.owner).target).target).getContext(), R.style.DarkDialog);
                    darkAlertDialog3.setMessage(R.string.riding_log_list_dialog_delete_failed);
                    darkAlertDialog3.setPositiveButton(R.string.common_dialog_positive_button, null);
                    darkAlertDialog3.show();
                }
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 21:
                buildRiderScene();
                return;
            case 23:
                // Sets up the route map on the favourite-log detail screen once its GoogleMap is
                // ready.
                FennoniaFavoriteLogDetailFragment fennoniaFavoriteLogDetailFragment = (FennoniaFavoriteLogDetailFragment) this.owner;
                GoogleMap googleMapWrapper = (GoogleMap) this.payload;
                fennoniaFavoriteLogDetailFragment.getClass();
                // All map gestures are turned off, so the user cannot pan or zoom this map.
                googleMapWrapper.getUiSettings().setAllGesturesEnabled(false);
                RenbeRiaSource renbeRiaSource = new RenbeRiaSource(fennoniaFavoriteLogDetailFragment.renbeRiaId, AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode));
                // There is no route when the source has zero points, or when its first point is at
                // latitude 0 and longitude 0. For example, 5 points starting at (0.0, 0.0) count
                // as no route, and the dialog is simply dismissed.
                boolean noRouteData = !(renbeRiaSource.getDetailCount() != 0 && (renbeRiaSource.getLatitude(0) != 0.0f || renbeRiaSource.getLongitude(0) != 0.0f));
                TripsRestAPI.PrivateLocation[] privateLocations = renbeRiaSource.getPrivateLocations();
                // The private locations are read before close, so the loop below works only on the
                // returned array.
                renbeRiaSource.close();
                if (noRouteData) {
                    ProgressDialogHelper.dismissCancelableDialog();
                } else {
                    // The controller is created only when a route exists. When there is no route,
                    // presenter keeps its previous value.
                    fennoniaFavoriteLogDetailFragment.presenter = new RouteMapController(fennoniaFavoriteLogDetailFragment.context, googleMapWrapper, fennoniaFavoriteLogDetailFragment.rideRouteOverlay, fennoniaFavoriteLogDetailFragment.renbeRiaId, false, 1);
                    if (privateLocations != null && privateLocations.length > 0) {
                        for (TripsRestAPI.PrivateLocation privateLocation : privateLocations) {
                            // Each private location adds one bounds rectangle, running from its
                            // upper-left corner to its lower-right corner.
                            fennoniaFavoriteLogDetailFragment.presenter.addBounds(new LatLng(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude), new LatLng(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude));
                        }
                    }
                    // The range task gets the full screen width and one third of the screen
                    // height, each cast to int. A 1080 by 2340 screen gives 1080 by 780.
                    fennoniaFavoriteLogDetailFragment.presenter.postRangeTask((int) MyApplication.screenWidth, (int) (MyApplication.screenHeight / 3.0f), new m_2(5));
                }
                return;
            case 24:
                if (((Response) this.payload).isSuccessful()) {
                    // Successful favourite add on the detail screen. Which store is updated
                    // depends on the fragment's viewMode.
                    app.wellenor.FavoriteToggleCallback favoriteAddCallback = (app.wellenor.FavoriteToggleCallback) this.owner;
                    FennoniaFavoriteLogDetailFragment detailFragment = (FennoniaFavoriteLogDetailFragment) favoriteAddCallback.fragment;
                    int favoriteMode = detailFragment.viewMode;
                    DatabaseManager favoriteDatabase = (DatabaseManager) favoriteAddCallback.repository;
                    // viewMode 1 runs a LikeRenbeRiaTransaction, and viewMode 2 sets the log flag.
                    // Any other value writes nothing, but the counter and the button style below
                    // are still updated.
                    if (favoriteMode != 1) {
                        if (favoriteMode == 2) {
                            favoriteDatabase.setLogFlag(detailFragment.renbeRiaId, Boolean.TRUE);
                        }
                    } else {
                        LikeRenbeRiaTransaction addTransaction = new LikeRenbeRiaTransaction(detailFragment.renbeRiaId, Boolean.TRUE);
                        favoriteDatabase.realm.executeTransaction(addTransaction);
                    }
                    favoriteDatabase.closeRealm();
                    TextView countView = detailFragment.favoriteCountText;
                    // Increments the count shown on screen. A text of "12" becomes "13". The count
                    // is not re-read from the server.
                    countView.setText(String.valueOf(Integer.parseInt(countView.getText().toString()) + 1));
                    detailFragment.favoriteCountText.setTextColor(detailFragment.context.getColor(R.color.fennoniaFavoriteOn));
                    detailFragment.favoriteCountFrame.setBackground(detailFragment.context.getDrawable(R.drawable.fennonia_btn_favorite_on));
                }
                // The cancelable dialog is dismissed even when the response failed. No error
                // message is shown in that case.
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            case 25:
                // Shows a cancelable progress dialog for the fragment, with a ModelFormatListener
                // that wraps this task with id 11.
                ProgressDialogHelper.createCancelableDialog(((MyTripLogListFragment) this.owner).requireContext(), 1, new ModelFormatListener(this, 11)).show();
                return;
            case 27:
                // Handles the reply to removing a favourite from the search list. On success the
                // trip is marked not liked in Realm.
                Response response2 = (Response) this.payload;
                LogInstrumentation.d("debug", "deletePublicTripLogUnRegister: " + response2.isSuccessful() + ", response: " + response2.raw().toString());
                if (response2.isSuccessful()) {
                    Realm defaultInstance4 = Realm.getDefaultInstance();
                    defaultInstance4.executeTransaction(new LikeRenbeRiaTransaction(((LogRegisterCallback) this.owner).query, Boolean.FALSE));
                    if (((LogRegisterCallback) this.owner).fragment.adapter != null) {
                        // The search results are copied out of Realm with copyFromRealm. This lets
                        // the adapter keep its items after both instances are closed on the lines
                        // below.
                        RealmResults realmResults = defaultInstance4.where(FavoriteRenbeRiaSearchResult.class).findAll();
                        Realm defaultInstance5 = Realm.getDefaultInstance();
                        ((LogRegisterCallback) this.owner).fragment.adapter.items = new ArrayList<>(defaultInstance5.copyFromRealm(realmResults));
                        defaultInstance5.close();
                    }
                    defaultInstance4.close();
                    // The adapter is checked for null again, because the row refresh must also be
                    // skipped when no adapter exists.
                    if (((LogRegisterCallback) this.owner).fragment.adapter != null) {
                        ((LogRegisterCallback) this.owner).fragment.adapter.notifyItemChanged(((LogRegisterCallback) this.owner).callback.getAdapterPosition());
                    }
                } else {
                    // The failure dialog is not cancelable, so the user must dismiss it with its
                    // positive button.
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.body = ((LogRegisterCallback) this.owner).fragment.getString(R.string.favorite_log_delete_failed_msg);
                    dialogBuilder.setPositiveButton(null, null);
                    dialogBuilder.cancelable = false;
                    dialogBuilder.show(((LogRegisterCallback) this.owner).fragment.getChildFragmentManager());
                }
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            case 28:
                // Mirrors case 27 for adding a favourite: on success the trip is marked as liked,
                // and no response is logged.
                if (((Response) this.payload).isSuccessful()) {
                    Realm defaultInstance6 = Realm.getDefaultInstance();
                    defaultInstance6.executeTransaction(new LikeRenbeRiaTransaction(((LogRegisterCallback) this.owner).query, Boolean.TRUE));
                    if (((LogRegisterCallback) this.owner).fragment.adapter != null) {
                        RealmResults realmResults2 = defaultInstance6.where(FavoriteRenbeRiaSearchResult.class).findAll();
                        Realm defaultInstance7 = Realm.getDefaultInstance();
                        ((LogRegisterCallback) this.owner).fragment.adapter.items = new ArrayList<>(defaultInstance7.copyFromRealm(realmResults2));
                        defaultInstance7.close();
                    }
                    defaultInstance6.close();
                    if (((LogRegisterCallback) this.owner).fragment.adapter != null) {
                        ((LogRegisterCallback) this.owner).fragment.adapter.notifyItemChanged(((LogRegisterCallback) this.owner).callback.getAdapterPosition());
                    }
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder();
                    dialogBuilder2.body = ((LogRegisterCallback) this.owner).fragment.getString(R.string.favorite_log_register_failed_msg);
                    dialogBuilder2.setPositiveButton(null, null);
                    dialogBuilder2.cancelable = false;
                    dialogBuilder2.show(((LogRegisterCallback) this.owner).fragment.getChildFragmentManager());
                }
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            default:
                // Sets up the route map on the main detail screen. Every caseId without its own
                // label reaches this branch.
                FennoniaRenbeRiaDetailFragment fennoniaRenbeRiaDetailFragment = (FennoniaRenbeRiaDetailFragment) this.owner;
                GoogleMap googleMapWrapper2 = (GoogleMap) this.payload;
                fennoniaRenbeRiaDetailFragment.getClass();
                googleMapWrapper2.getUiSettings().setAllGesturesEnabled(false);
                RenbeRiaSource renbeRiaSource2 = new RenbeRiaSource(fennoniaRenbeRiaDetailFragment.renbeRiaId, AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode));
                boolean noRouteData2 = !(renbeRiaSource2.getDetailCount() != 0 && (renbeRiaSource2.getLatitude(0) != 0.0f || renbeRiaSource2.getLongitude(0) != 0.0f));
                TripsRestAPI.PrivateLocation[] privateLocations2 = renbeRiaSource2.getPrivateLocations();
                renbeRiaSource2.close();
                if (noRouteData2) {
                    // Unlike case 23, this branch dismisses the plain dialog rather than the
                    // cancelable one.
                    ProgressDialogHelper.dismissDialog();
                } else {
                    fennoniaRenbeRiaDetailFragment.listener = new RouteMapController(fennoniaRenbeRiaDetailFragment.context, googleMapWrapper2, fennoniaRenbeRiaDetailFragment.detailPresenter, fennoniaRenbeRiaDetailFragment.renbeRiaId, false, 1);
                    if (privateLocations2 != null && privateLocations2.length > 0) {
                        for (TripsRestAPI.PrivateLocation privateLocation2 : privateLocations2) {
                            fennoniaRenbeRiaDetailFragment.listener.addBounds(new LatLng(privateLocation2.upper_left_latitude, privateLocation2.upper_left_longitude), new LatLng(privateLocation2.lower_right_latitude, privateLocation2.lower_right_longitude));
                        }
                    }
                    // The range size is the same as in case 23: the full screen width by one third
                    // of the screen height.
                    fennoniaRenbeRiaDetailFragment.listener.postRangeTask((int) MyApplication.screenWidth, (int) (MyApplication.screenHeight / 3.0f), new m_2(16));
                }
                return;
        }
    }
}
