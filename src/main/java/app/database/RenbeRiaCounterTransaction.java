/*
 * Increments one data counter on the current temporary log chosen by counterType: 0 normal rate, 1
 * mid rate, 2 high rate, and any other value GPS.
 */
package app.database;

import android.content.Context;

import io.realm.Realm;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public final class RenbeRiaCounterTransaction implements Realm.Transaction {
	public final int counterType;
	public final DatabaseManager repository;
	public final Context context;

	public RenbeRiaCounterTransaction(int counterType, Context context, DatabaseManager repository) {
		this.counterType = counterType;
		this.repository = repository;
		this.context = context;
	}

	@Override public final void execute(Realm realm) {
		// When getTemporaryLog returns null nothing is counted; each break runs either way, as
		// only the add call sits under its if.
		switch (counterType) {
			case 0:
				UserRenbeRia normalReq = repository.getTemporaryLog(context);
				if (Objects.nonNull(normalReq))
					normalReq.addNormalRateDataCounts();
					break;

			case 1:
				UserRenbeRia midReq = repository.getTemporaryLog(context);
				if (Objects.nonNull(midReq))
					midReq.addMidRateDataCounts();
					break;

			case 2:
				UserRenbeRia highReq = repository.getTemporaryLog(context);
				if (Objects.nonNull(highReq))
					highReq.addHighRateDataCounts();
					break;

			default:
				UserRenbeRia gpsReq = repository.getTemporaryLog(context);
				if (Objects.nonNull(gpsReq))
					gpsReq.addGpsDataCounts();
					break;
		}
	}
}
