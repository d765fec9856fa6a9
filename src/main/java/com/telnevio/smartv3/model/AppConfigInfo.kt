package com.telnevio.smartv3.model

/** The backend's app configuration (`/appConfigInfo/getAppConfigById`); its caller reads no field of it. */
class AppConfigInfo : JsonFieldContainer()
