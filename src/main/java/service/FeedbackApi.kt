package service

// 反馈接口 (FeedbackRepository.api): the code calls none of its methods; feedback goes through UserApi.addFeedback
interface FeedbackApi
