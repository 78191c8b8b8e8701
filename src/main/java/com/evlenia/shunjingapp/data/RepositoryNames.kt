package com.evlenia.shunjingapp.data

// The repositories under the names the data-layer files import them by.
typealias SettingsRepository = app.data.coroutine.SettingsRepository
typealias MarketRepository = app.data.coroutine.CategoryRepository
typealias EquityRepository = app.data.coroutine.CommonRepository
typealias JifenRepository = app.data.coroutine.AccountRepository
typealias BoxRepository = app.data.coroutine.CartRepository
typealias AddressRepository = app.data.coroutine.DistrictRepository
typealias UserRepository = app.data.coroutine.UserRepository
