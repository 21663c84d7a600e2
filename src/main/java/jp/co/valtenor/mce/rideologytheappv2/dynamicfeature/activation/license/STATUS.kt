package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

/**
 * Only EXPIRATION_DATE_EXPIRED, EXPIRATION_DATE_ALMOST_OVER and PENDING produce a message in show.
 */
enum class STATUS {
    NO_ACTION,          //初期値
    EXPIRATION_DATE_OK,         //ライセンス期限OK
    EXPIRATION_DATE_EXPIRED,    //ライセンス期限日切れ
    EXPIRATION_DATE_ALMOST_OVER,          //ライセンス期限間近
    PENDING,            //保留中
    BT_NG               //BT未接続 (the voice settings screen: no vehicle link)
}
