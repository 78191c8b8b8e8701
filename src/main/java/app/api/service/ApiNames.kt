package app.api.service

// The service interfaces under the package UserRepository imports them from.
typealias SettingsApi = service.SettingsApi
typealias UserApi = service.UserApi
