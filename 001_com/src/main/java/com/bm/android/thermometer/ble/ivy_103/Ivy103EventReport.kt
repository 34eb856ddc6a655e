package com.bm.android.thermometer.ble.ivy_103

/**
 * events reported by the thermometer.
 */
interface Ivy103EventReport {

    /**
     * low battery report
     */
    object LowBattery : Ivy103EventReport

    /**
     * measure process
     */
    interface ProcessState : Ivy103EventReport {

        /**
         * sample state, waiting for the measurement sample.
         */
        data object WaitSampleState : ProcessState

        data object AnalyzingState : ProcessState //calculate result

        /**
         * an error has been reported.
         */
        interface ErrorState : ProcessState {

            /**
             * sample time out
             */
            data object SampleTimeout : ErrorState
            /**
             * As ErrorState subtypes these also match `is ProcessState`. None of these interfaces
             * is sealed, so a `when` over them needs an else branch.
             */
            data object UnknownException : ErrorState
            data object DetectException : ErrorState
            data object PaperPullOut : ErrorState
        }

        data object DetectCompleteState : ProcessState

    }

}
