package com.valrevia.smable3.entity

class BleNotification : BleIdObject()
