package dati

// The answer-result fragment under the name DispatchingClickListener 8 imports it by.
typealias DatiAnalysisFragment = app.dati.AnswerResultFragment
