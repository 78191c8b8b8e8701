package menu

// MultiListener (its BottomMenu item handler) under the name DispatchingClickListener 5 imports it by.
typealias DispatchingMenuItemClickListener = core.app.MultiListener
