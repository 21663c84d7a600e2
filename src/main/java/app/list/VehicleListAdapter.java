/*
 * Shows the vehicle list in a RecyclerView built from a list of string maps, and each map's
 * Category value picks the row layout. Vehicle rows fill in the name, cruise range, update date,
 * connection icon and gauges, and they request the vehicle icon over the network on every bind.
 * The second gauge shows battery B or fuel, depending on the vehicle model derived from the row's
 * vehicle ID. For HEV_0369 rows with an empty tank, the adapter keeps shared blink state: a
 * main-thread Handler, the views to blink, one DelayedTask and a posted flag. This lets the blink
 * runnable be posted only once for the whole list.
 */
package app.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge.MeterIdParser;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import app.prisaria.ui.DelayedTask;
import app.vehicle.data.VehicleModel2;

/**
 * The blink fields are shared by all bound rows and are written from onBindViewHolder through the
 * adapter reference that each vehicle holder carries.
 */
public final class VehicleListAdapter extends RecyclerView.Adapter {
   public FennoniaVehicleInfoListFragment fragment;
   /**
    * Each element is a HashMap keyed by strings such as Category, VehicleName and Range. A null
    * list is shown as no rows.
    */
   public ArrayList items;
   public Context context;
   public LayoutInflater inflater;
   public Handler handler;
   /**
    * Becomes true after blinkTask is first posted; later binds check it and skip posting again.
    */
   public boolean blinkScheduled;
   /**
    * Fuel gauge images collected for blinking; the contains check in onBindViewHolder adds each
    * view at most once.
    */
   public ArrayList blinkingViews;
   /**
    * Written during binds: it is set true by an empty HEV_0369 tank or an out-of-range EV0321
    * battery B level, and reset to false at the start of each HEV_0369 fuel section.
    */
   public boolean blinking;
   public boolean attached;
   /**
    * Created lazily with the first blinking image and then reused for the rest of the list.
    */
   public Runnable blinkTask;

   // The adapter keeps the caller's list itself, so the fragment refills it in place.
   public VehicleListAdapter(Context context, FennoniaVehicleInfoListFragment fragment, ArrayList items) {
      this.context = context;
      this.fragment = fragment;
      this.items = items;
      // Built once from the constructor's context and reused by onCreateViewHolder for every row.
      this.inflater = LayoutInflater.from(context);
      // Starts empty and is filled only while binding HEV_0369 rows whose fuel level is 0.
      this.blinkingViews = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      // A null list gives a count of 0 instead of throwing.
      ArrayList items = this.items;
      int count;
      if (items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final int getItemViewType(int position) {
      // Maps Category to a view type: blank gives 99, Header gives 0 (the vehicle info row), zero
      // gives 1, and a missing or other value gives -1. onCreateViewHolder returns null for -1.
      String category = (String)((HashMap)this.items.get(position)).get("Category");
      if (category != null && category.equals("blank")) {
         return 99;
      } else if (category != null && category.equals("Header")) {
         return 0;
      }
      return category != null && category.equals("zero")?1: -1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Type 1 rows only receive the context, and type 99 rows get no binding here.
      AbstractVehicleViewHolder holder = (AbstractVehicleViewHolder)viewHolder;
      int viewType = this.getItemViewType(position);
      Context context = this.context;
      if (viewType != 0) {
         if (viewType == 1) {
            ((ContextViewHolder)holder).context = context;
         }
      } else {
         VehicleInfoViewHolder infoHolder = (VehicleInfoViewHolder)holder;
         infoHolder.context = context;
         // Every value is read as a String, so the gauges arrive as text and are parsed below.
         HashMap item = (HashMap)this.items.get(position);
         String category = (String)item.get("Category");
         String vehicleName = (String)item.get("VehicleName");
         String range = (String)item.get("Range");
         String unit = (String)item.get("Unit");
         String batteryGaugeA = (String)item.get("Battery_gaugeA");
         String batteryGaugeB = (String)item.get("Battery_gaugeB");
         String fuelGauge = (String)item.get("Fuel_gauge");
         String date = (String)item.get("Date");
         infoHolder.connectedState = (String)item.get("connected");
         String vehicleId = (String)item.get("VehicleID");
         infoHolder.vehicleId = new String(vehicleId);
         Context holderContext = infoHolder.context;
         // The icon is requested again on every bind. The callback is given the vehicle ID and the
         // categoryImage view that the response is meant for.
         new VehiclesRestAPI().getVehiclesIcon(holderContext, vehicleId,
                 new VehicleIconFetchCallback(holderContext, holderContext, vehicleId, infoHolder.categoryImage));
         infoHolder.modelNameView.setText(vehicleName);
         TextView rangeView = infoHolder.cruiseRangeView;
         rangeView.setText(range);
         // The placeholder "---" is drawn in plain black text, and any real range value in the
         // large-number colour.
         if (range.equals("---")) {
            rangeView.setTextColor(ContextCompat.getColor(infoHolder.context, R.color.colorBlackText));
         } else {
            rangeView.setTextColor(ContextCompat.getColor(infoHolder.context, R.color.fennoniaVinfoLargeNum));
         }

         infoHolder.cruiseRangeUnitView.setText(unit);
         TextView dateView = infoHolder.updateDateView;
         // A null or empty date hides both the date and its label with INVISIBLE, which keeps
         // their space in the layout.
         if (date != null && !"".equals(date)) {
            dateView.setText(date);
         } else {
            infoHolder.updateDateLabelView.setVisibility(View.INVISIBLE);
            dateView.setVisibility(View.INVISIBLE);
         }

         // A missing battery A gauge counts as 0; a non-numeric string makes parseInt throw
         // NumberFormatException.
         int batteryLevelA = batteryGaugeA != null ? Integer.parseInt(batteryGaugeA) : 0;

         // The parsing and the layout below follow the model of this row's own vehicle ID.
         String meterId = MeterIdParser.getMeterIdByVehicleId(infoHolder.vehicleId);
         // The two gauge layouts below compare this result by identity with EV0321 and HEV_0369,
         // so any other model skips the second-gauge section entirely.
         VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(infoHolder.context, meterId);
         // Battery B is parsed only when this row's vehicle model is EV0321; otherwise it stays
         // 0.
         VehicleModel2 ev0321 = VehicleModel2.EV0321;
         int batteryLevelB = vehicleModel == ev0321 && batteryGaugeB != null ? Integer.parseInt(batteryGaugeB) : 0;

         VehicleModel2 hev0369 = VehicleModel2.HEV_0369;
         // The fuel level is parsed only when this row's vehicle model is HEV_0369.
         int fuelLevel = vehicleModel == hev0369 && fuelGauge != null ? Integer.parseInt(fuelGauge) : 0;

         // Only the exact string "true" counts as connected and "last" shows the last-connected
         // icon. Any other value hides the icon with GONE.
         boolean isConnected = infoHolder.connectedState.equals("true");
         ImageView connectedImage = infoHolder.connectedImage;
         connectedImage.setVisibility(View.VISIBLE);
         if (isConnected) {
            connectedImage.setImageResource(R.drawable.ev_hev_home_icon_bluetooth2);
         } else if (infoHolder.connectedState.equals("last")) {
            connectedImage.setImageResource(R.drawable.ev_hev_home_lastconnected);
         } else {
            connectedImage.setVisibility(View.GONE);
         }

         TextView batteryText1 = infoHolder.batteryText1View;
         // Visibilities are reset to the normal state first, because a recycled holder can still
         // carry hidden or error state from an earlier row.
         batteryText1.setVisibility(View.VISIBLE);
         ImageView batteryImage1 = infoHolder.batteryImage1View;
         batteryImage1.setVisibility(View.VISIBLE);
         View errorText1 = infoHolder.errorText1View;
         errorText1.setVisibility(View.GONE);
         int batteryDrawableA;
         // Levels 0 to 10 pick the matching battery image, with 0 using the minimum image. -1
         // hides the label and image, and any other value, such as 11, shows the error text and
         // hides the image.
         switch (batteryLevelA) {
            case -1:
               batteryText1.setVisibility(View.INVISIBLE);
               batteryImage1.setVisibility(View.INVISIBLE);
               batteryDrawableA = R.drawable.ev_hev_bat_min;
               break;
            case 0:
               batteryDrawableA = R.drawable.ev_hev_bat_min;
               break;
            case 1:
               batteryDrawableA = R.drawable.ev_hev_bat_01;
               break;
            case 2:
               batteryDrawableA = R.drawable.ev_hev_bat_02;
               break;
            case 3:
               batteryDrawableA = R.drawable.ev_hev_bat_03;
               break;
            case 4:
               batteryDrawableA = R.drawable.ev_hev_bat_04;
               break;
            case 5:
               batteryDrawableA = R.drawable.ev_hev_bat_05;
               break;
            case 6:
               batteryDrawableA = R.drawable.ev_hev_bat_06;
               break;
            case 7:
               batteryDrawableA = R.drawable.ev_hev_bat_07;
               break;
            case 8:
               batteryDrawableA = R.drawable.ev_hev_bat_08;
               break;
            case 9:
               batteryDrawableA = R.drawable.ev_hev_bat_09;
               break;
            case 10:
               batteryDrawableA = R.drawable.ev_hev_bat_10;
               break;
            default:
               errorText1.setVisibility(View.VISIBLE);
               batteryImage1.setVisibility(View.INVISIBLE);
               batteryDrawableA = R.drawable.ev_hev_bat_min;
               break;
         }

         Resources resources = infoHolder.context.getResources();
         // The drawable is set in every case, including -1 and out-of-range levels where the image
         // is hidden.
         batteryImage1.setImageDrawable(ResourcesCompat.getDrawable(resources, batteryDrawableA, null));
         View errorText2 = infoHolder.errorText2View;
         TextView batteryText2 = infoHolder.batteryText2View;
         ImageView batteryImage3 = infoHolder.batteryImage3View;
         ImageView batteryImage2 = infoHolder.batteryImage2View;
         VehicleListAdapter adapter = infoHolder.adapter;
         // EV0321 shows two batteries labelled A and B and hides the fuel image, and battery B
         // uses the same 0 to 10 mapping.
         if (vehicleModel == ev0321) {
            batteryText2.setVisibility(View.VISIBLE);
            batteryImage2.setVisibility(View.VISIBLE);
            batteryImage3.setVisibility(View.INVISIBLE);
            errorText2.setVisibility(View.GONE);
            batteryText1.setText(adapter.fragment.getString(R.string.vehicle_list_item_battery_a));
            batteryText2.setText(adapter.fragment.getString(R.string.vehicle_list_item_battery_b));
            int batteryDrawableB;
            // For example, a battery B string of "7" gives level 7 and ev_hev_bat_07. "12" falls
            // to default, which shows errorText2 and hides both second-row images.
            switch (batteryLevelB) {
               case -1:
                  batteryText2.setVisibility(View.INVISIBLE);
                  batteryImage2.setVisibility(View.INVISIBLE);
                  batteryDrawableB = R.drawable.ev_hev_bat_min;
                  break;
               case 0:
                  batteryDrawableB = R.drawable.ev_hev_bat_min;
                  break;
               case 1:
                  batteryDrawableB = R.drawable.ev_hev_bat_01;
                  break;
               case 2:
                  batteryDrawableB = R.drawable.ev_hev_bat_02;
                  break;
               case 3:
                  batteryDrawableB = R.drawable.ev_hev_bat_03;
                  break;
               case 4:
                  batteryDrawableB = R.drawable.ev_hev_bat_04;
                  break;
               case 5:
                  batteryDrawableB = R.drawable.ev_hev_bat_05;
                  break;
               case 6:
                  batteryDrawableB = R.drawable.ev_hev_bat_06;
                  break;
               case 7:
                  batteryDrawableB = R.drawable.ev_hev_bat_07;
                  break;
               case 8:
                  batteryDrawableB = R.drawable.ev_hev_bat_08;
                  break;
               case 9:
                  batteryDrawableB = R.drawable.ev_hev_bat_09;
                  break;
               case 10:
                  batteryDrawableB = R.drawable.ev_hev_bat_10;
                  break;
               default:
                  errorText2.setVisibility(View.VISIBLE);
                  batteryImage2.setVisibility(View.INVISIBLE);
                  batteryImage3.setVisibility(View.GONE);
                  // Only the shared flag is set here; the blink posting code runs in the HEV_0369
                  // section.
                  adapter.blinking = true;
                  batteryDrawableB = R.drawable.ev_hev_bat_min;
                  break;
            }

            batteryImage2.setImageDrawable(ResourcesCompat.getDrawable(infoHolder.context.getResources(), batteryDrawableB, null));
         } else {
            // HEV_0369 shows a single battery plus the fuel gauge in batteryImage3, with the
            // battery B image hidden.
            if (vehicleModel == hev0369) {
               batteryText1.setText(adapter.fragment.getString(R.string.vehicle_list_item_battery));
               batteryText2.setText(adapter.fragment.getString(R.string.vehicle_list_item_gasoline));
               batteryImage2.setVisibility(View.INVISIBLE);
               batteryImage3.setVisibility(View.VISIBLE);
               errorText2.setVisibility(View.GONE);
               // Reset on each HEV_0369 bind, so the flag reflects this row's fuel level until
               // another bind changes it.
               adapter.blinking = false;
               // Defaults to the first fuel image, which levels 0 and 1 both keep.
               int fuelDrawable = R.drawable.ev_hev_gas_01;
               // Levels 0 to 6 map to fuel images. An out-of-range value such as 7 or -1 shows the
               // error text, hides both second-row images and selects the minimum fuel image.
               switch (fuelLevel) {
                  // Level 0 also covers a missing Fuel_gauge value, because the parse above
                  // defaults it to 0.
                  case 0:
                     // An empty tank makes the gauge blink
                     adapter.blinking = true;
                     break;
                  case 1:
                     break;
                  case 2:
                     fuelDrawable = R.drawable.ev_hev_gas_02;
                     break;
                  case 3:
                     fuelDrawable = R.drawable.ev_hev_gas_03;
                     break;
                  case 4:
                     fuelDrawable = R.drawable.ev_hev_gas_04;
                     break;
                  case 5:
                     fuelDrawable = R.drawable.ev_hev_gas_05;
                     break;
                  case 6:
                     fuelDrawable = R.drawable.ev_hev_gas_06;
                     break;
                  default:
                     errorText2.setVisibility(View.VISIBLE);
                     batteryImage2.setVisibility(View.INVISIBLE);
                     batteryImage3.setVisibility(View.INVISIBLE);
                     fuelDrawable = R.drawable.ev_hev_gas_min;
                     break;
               }

               batteryImage3.setImageDrawable(ResourcesCompat.getDrawable(infoHolder.context.getResources(), fuelDrawable, null));
               LogInstrumentation.d("knd", "点滅アニメーションlist");
               // Only an empty tank reaches this block, since blinking was reset to false earlier
               // in this row's bind.
               if (adapter.blinking) {
                  // The Handler is bound to the main looper, so the blink runnable runs on the UI
                  // thread. It is created once and then kept.
                  if (adapter.handler == null) {
                     adapter.handler = new Handler(Looper.getMainLooper());
                  }

                  ArrayList views = adapter.blinkingViews;
                  // The contains check keeps a recycled image view from being added twice.
                  if (!views.contains(batteryImage3)) {
                     views.add(batteryImage3);
                  }

                  if (adapter.blinkTask == null) {
                     // Created once, with this adapter and the first blinking image; rows bound
                     // later reuse the same task.
                     adapter.blinkTask = new DelayedTask(adapter, batteryImage3, 2);
                     LogInstrumentation.d("knd", "点滅アニメーション開始 @list");
                  }

                  // The blink task is posted only once for the whole list
                  if (!adapter.blinkScheduled) {
                     // The first run comes 300 ms after this bind.
                     adapter.handler.postDelayed(adapter.blinkTask, 300L);
                     adapter.blinkScheduled = true;
                  }
               }
            }
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = this.inflater;
      AbstractVehicleViewHolder holder;
      // View types match getItemViewType: 0 is a vehicle row, 1 is the empty-list row with a
      // connect link, and 99 is the blank placeholder.
      switch (viewType) {
         case 0:
            // The vehicle holder receives this adapter, and onBindViewHolder reads it back as
            // infoHolder.adapter for labels and blink state.
            holder = new VehicleInfoViewHolder(this, inflater.inflate(R.layout.ev_hev_vehicle_list_item, parent, false));
            break;
         case 1: {
            View view = inflater.inflate(R.layout.ev_hev_vehicle_list_zero_item, parent, false);
            holder = new ContextViewHolder(view);
            // Only the zero row gets a click listener, on its connect text. The listener is
            // attached once at creation rather than on each bind.
            TextView connectView = (TextView)view.findViewById(R.id.ev_hev_vinfo_list_zero_item_connect);
            View.OnClickListener clickListener = new androidx.appcompat.app.c_2(holder, 14);
            connectView.setOnClickListener(clickListener);
            break;
         }
         case 99:
            holder = new LoadingViewHolder(inflater.inflate(R.layout.ev_hev_vehicle_list_blank_item, parent, false));
            break;
         default:
            // Any other type, including -1, gives a null holder.
            holder = null;
      }

      return holder;
   }
}
