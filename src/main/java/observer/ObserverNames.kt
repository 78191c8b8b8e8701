package observer

// ResponseObserver under the name DispatchingClickListener 24 imports it by.
typealias DispatchingObserver = app.base.ResponseObserver
