package com.telnevio.smartv3.model

/** A contact as the watch's address book keeps it: name and phone number. */
data class Contact(val name: String, val phone: String)
