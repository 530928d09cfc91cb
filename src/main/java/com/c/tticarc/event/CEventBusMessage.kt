/*
 * Holds vehicle details and boolean signal flags for one message. Every detail starts null and
 * every flag starts false, so a receiver must treat any detail the sender left unset as null.
 */
package com.c.tticarc.event

/**
 * EventBus 消息对象
 */

class CEventBusMessage {
    var color : String ?         = null
    var carNum : String ?        = null
    var frameNumber : String ?   = null
    var engineNumber : String ?  = null
    var brandSeries : String ?   = null
    var model : String ?         = null
    var licensePlate : String ?  = null
    /**
     * Mileage is the only numeric detail; null means no value was supplied, not zero.
     */
    var lastMileage : Int ? = null
    var priceRange : String ?    = null
    var weinXinCode : String ?   = null
    var vehicleId : String ?     = null
    var licenseDate : String ?   = null
    var insuranceDate : String ? = null
    var fresh                = false // 刷新数据

    var addCarNum            = false

    var vipEditCar           = false
    var finsh                = false
    var finshMainActivity       = false

}
