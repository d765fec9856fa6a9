package com.valrevia.smable3.entity

/** The factory test the device is asked to run. */
enum class FactoryTestType(val type: Int) {
    EXIT(0),
    ENTER(1),
    HR_BIO(2),
    GSENSOR(3),
    HR_LEAK(4)
}
