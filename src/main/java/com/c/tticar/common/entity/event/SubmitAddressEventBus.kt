/*
 * Carries a contact name, phone, address text and its id.
 */
package com.c.tticar.common.entity.event

class SubmitAddressEventBus(var name: String, var tel: String, var address: String, var addressId: String)
