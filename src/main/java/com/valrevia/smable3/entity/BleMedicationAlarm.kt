package com.valrevia.smable3.entity

class BleMedicationAlarm : BleIdObject()
