package com.valrevia.smable3.entity

class BleMedicationReminder : BleIdObject()
