package com.android.mltcode.paycertificationapi

/**
 * Registers a polymorphic registration built from the configuration's discriminator settings
 * unless the serializers module is empty.
 */
class SerializersModuleSetup(configuration: ModuleConfiguration, module: xh3) : SerializersModuleBase(configuration, module) {
    init {
        // Called from init, so constructing an instance registers at once; calling
        // registerPolymorphic again repeats the register call.
        registerPolymorphic()
    }

    fun registerPolymorphic() {
        if (serializersModule == SerializersModuleFactory.empty()) return
        serializersModule.register(PolymorphicRegistration(configuration.discriminator, configuration.discriminatorMode))
    }
}
