package com.valrevia.smable3.entity

class BleSchedule : BleIdObject()
