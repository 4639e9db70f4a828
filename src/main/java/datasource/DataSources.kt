package datasource

/* The send, request and find-user data sources under the names their repositories import. */

typealias MakeSendDataSource = app.data.source.MakeSendDataSource
typealias RequestSendDataSource = app.data.source.RequestSendDataSource
typealias FindUserDataSource = app.domain.FindUserDataSource
typealias SendCaptchaRequiredDataSource = app.domain.SendCaptchaRequiredDataSource
typealias SendFeesDataSource = app.domain.SendFeesDataSource
